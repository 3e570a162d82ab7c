/*
 * Holds one page of list data: Data carries an ad string, a banner list that reuses
 * Newslist.Banner and a list of JieZhenItem rows. JieZhenItem feeds a multi-type list adapter by
 * reporting its type field as the view type, and it also keeps a pressed flag with each row's
 * data.
 */
package com.seldavia.culture.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldavia.culture.base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class JieZhen extends BaseModel
{

    private Data data;

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }

    public static class Data implements Serializable
    {
        private String adv;
        private ArrayList<Newslist.Banner> banner;
        private ArrayList<JieZhenItem> list;

        /**
         * Maps a null adv to an empty string, so callers can use the result without a null check;
         * banner and list get no such guard and may be null.
         */
        public String getAdv()
        {
            return adv == null ? "" : adv;
        }

        public ArrayList<Newslist.Banner> getBanner()
        {
            return banner;
        }

        public ArrayList<JieZhenItem> getList()
        {
            return list;
        }

        public void setAdv(String adv)
        {
            this.adv = adv;
        }

        public void setBanner(ArrayList<Newslist.Banner> banner)
        {
            this.banner = banner;
        }

        public void setList(ArrayList<JieZhenItem> list)
        {
            this.list = list;
        }
    }

    public static class JieZhenItem implements MultiItemEntity
    {
        /**
         * TOP and NORMAL are the two view types this item can report; NORMAL is also the starting
         * value of type.
         */
        public static final int TOP = 1;
        public static final int NORMAL = 0;

        private String id;
        private String name;
        private String date;
        private String category_id;
        private String time;
        private String total;
        /**
         * Starts as NORMAL. getItemType and getType both read this field, so setType(TOP) switches
         * the row to the other view type, and getItemType returns 1 instead of 0.
         */
        private int type = NORMAL;

        /**
         * Defaults to false and changes only through setPressed, so each row's pressed state is
         * kept with its data rather than in the view.
         */
        private boolean isPressed = false;

        public String getCategory_id()
        {
            return category_id;
        }

        public String getDate()
        {
            return date;
        }

        public String getId()
        {
            return id;
        }

        @Override
        public int getItemType()
        {
            return type;
        }

        public String getName()
        {
            return name;
        }

        public String getTime()
        {
            return time;
        }

        public String getTotal()
        {
            return total;
        }

        public int getType()
        {
            return type;
        }

        public boolean isPressed()
        {
            return isPressed;
        }

        public void setCategory_id(String category_id)
        {
            this.category_id = category_id;
        }

        public void setDate(String date)
        {
            this.date = date;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public void setPressed(boolean pressed)
        {
            isPressed = pressed;
        }

        public void setTime(String time)
        {
            this.time = time;
        }

        public void setTotal(String total)
        {
            this.total = total;
        }

        public void setType(int type)
        {
            this.type = type;
        }
    }
}
