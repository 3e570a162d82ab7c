/*
 * Wraps a List of DataBean items, each with a category id, a title and an input time, that a
 * marquee view can display directly.
 */
package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;
import com.sunfusheng.marqueeview.IMarqueeItem;

import java.util.List;

public class KuaiXunBean extends BaseModel
{

    private List<DataBean> data;

    public List<DataBean> getData()
    {
        return data;
    }

    public void setData(List<DataBean> data)
    {
        this.data = data;
    }

    /**
     * Implements IMarqueeItem so items can be passed straight to the marquee view.
     */
    public static class DataBean implements IMarqueeItem
    {

        private int catid;
        private String title;
        private String inputtime;


        public int getCatid()
        {
            return catid;
        }

        public String getInputtime()
        {
            return inputtime;
        }

        public String getTitle()
        {
            return title;
        }

        @Override
        public CharSequence marqueeMessage()
        {
            // The marquee shows only the title: a null title is passed through unchanged, and
            // catid and inputtime play no part in the displayed text.
            return title;
        }

        public void setCatid(int catid)
        {
            this.catid = catid;
        }

        public void setInputtime(String inputtime)
        {
            this.inputtime = inputtime;
        }

        public void setTitle(String title)
        {
            this.title = title;
        }
    }
}
