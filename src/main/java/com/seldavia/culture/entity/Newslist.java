/*
 * Models a page of news: the outer object holds one Data, which carries a next-page flag, a list
 * of NewslistItem rows, a list of Banner entries and an ad string. NewslistItem is a
 * MultiItemEntity whose settable itemType lets one list mix ADS and NORMAL rows, and its More
 * holder gives each row a thumbnail and template. More and Banner are reused by NewsContent and
 * JieZhen, and NewslistItem by MySave and Search, so changing these types changes those models
 * too. Accessors store and return references without checks, apart from getAdv.
 */
package com.seldavia.culture.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.seldavia.culture.base.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;

public class Newslist extends BaseModel
{

    static public class Data implements Serializable
    {

        /**
         * Text flag, not a boolean; callers compare its string value to decide whether to load
         * another page, and it is null when never set.
         */
        private String has_next_page;
        private ArrayList<NewslistItem> list;
        private ArrayList<Banner> banner;
        private String adv;

        public String getAdv()
        {
            // Returns an empty string for a null adv, so callers can test isEmpty directly; the
            // list and banner fields have no such guard and may be null.
            return adv == null ? "" : adv;
        }

        public ArrayList<Banner> getBanner()
        {
            return banner;
        }

        public String getHas_next_page()
        {
            return this.has_next_page;
        }

        public ArrayList<NewslistItem> getList()
        {
            return list;
        }

        public void setAdv(String adv)
        {
            this.adv = adv;
        }

        public void setBanner(ArrayList<Banner> banner)
        {
            this.banner = banner;
        }

        public void setHas_next_page(String has_next_page)
        {
            this.has_next_page = has_next_page;
        }

        public void setList(ArrayList<NewslistItem> list)
        {
            this.list = list;
        }
    }

    static public class NewslistItem implements MultiItemEntity
    {

        /**
         * ADS and NORMAL are the two view types this class declares; NORMAL matches itemType's
         * default, so a row counts as normal until setItemType says otherwise.
         */
        public static final int ADS = 1;
        public static final int NORMAL = 0;

        private String comment_count;
        private String update_time;
        private String create_time;
        private String user_id;
        private String id;
        private String is_top;
        private String comment_status;
        private String post_hits;
        private String post_title;
        private String post_source;
        private String post_like;
        private String published_time;
        private String recommended;
        private String post_excerpt;
        private String post_content;
        private String post_type;
        /**
         * isRead is an int, so unlike the String fields around it it is never null; it is changed
         * only through setIsRead.
         */
        private int isRead;
        private int itemType;
        private String post_keywords;
        /**
         * Null when a row has no extra data, so check it before reading the thumbnail or template.
         */
        private More more;

        {
            // Sets isRead to 0 on construction, the same value an int field starts with, so a
            // newly constructed item reads as 0 until setIsRead runs.
            isRead = 0;
        }

        public String getComment_count()
        {
            return comment_count;
        }

        public void setComment_count(String comment_count)
        {
            this.comment_count = comment_count;
        }

        public String getUpdate_time()
        {
            return update_time;
        }

        public void setUpdate_time(String update_time)
        {
            this.update_time = update_time;
        }

        public String getCreate_time()
        {
            return create_time;
        }

        public void setCreate_time(String create_time)
        {
            this.create_time = create_time;
        }

        public String getUser_id()
        {
            return user_id;
        }

        public void setUser_id(String user_id)
        {
            this.user_id = user_id;
        }

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public String getIs_top()
        {
            return is_top;
        }

        public void setIs_top(String is_top)
        {
            this.is_top = is_top;
        }

        public String getComment_status()
        {
            return comment_status;
        }

        public void setComment_status(String comment_status)
        {
            this.comment_status = comment_status;
        }

        public String getPost_hits()
        {
            return post_hits;
        }

        public void setPost_hits(String post_hits)
        {
            this.post_hits = post_hits;
        }

        public String getPost_title()
        {
            return post_title;
        }

        public void setPost_title(String post_title)
        {
            this.post_title = post_title;
        }

        public String getPost_source()
        {
            return post_source;
        }

        public void setPost_source(String post_source)
        {
            this.post_source = post_source;
        }

        public String getPost_like()
        {
            return post_like;
        }

        public void setPost_like(String post_like)
        {
            this.post_like = post_like;
        }

        public String getPublished_time()
        {
            return published_time;
        }

        public void setPublished_time(String published_time)
        {
            this.published_time = published_time;
        }

        public String getRecommended()
        {
            return recommended;
        }

        public void setRecommended(String recommended)
        {
            this.recommended = recommended;
        }

        public String getPost_excerpt()
        {
            return post_excerpt;
        }

        public void setPost_excerpt(String post_excerpt)
        {
            this.post_excerpt = post_excerpt;
        }

        public String getPost_content()
        {
            return post_content;
        }

        public void setPost_content(String post_content)
        {
            this.post_content = post_content;
        }

        public int getIsRead()
        {
            return isRead;
        }

        public void setIsRead(int isRead)
        {
            this.isRead = isRead;
        }

        public String getPost_type()
        {
            return post_type;
        }

        public void setPost_type(String post_type)
        {
            this.post_type = post_type;
        }

        public More getMore()
        {
            return more;
        }

        public void setMore(More more)
        {
            this.more = more;
        }

        public String getPost_keywords()
        {
            return post_keywords;
        }

        public void setPost_keywords(String post_keywords)
        {
            this.post_keywords = post_keywords;
        }


        @Override
        public int getItemType()
        {
            // Returns the stored itemType, so a row shows the ADS layout only after
            // setItemType(ADS) has made this return 1.
            return itemType;
        }

        public void setItemType(int itemType)
        {
            this.itemType = itemType;
        }
    }

    /**
     * Thumbnail and template text for a row; NewsContent.Data uses this same type for its more
     * field.
     */
    static public class More implements Serializable
    {
        private String thumbnail;
        private String template;

        public String getThumbnail()
        {
            return thumbnail;
        }

        public String getTemplate()
        {
            return template;
        }

        public void setThumbnail(String thumbnail)
        {
            this.thumbnail = thumbnail;
        }

        public void setTemplate(String template)
        {
            this.template = template;
        }
    }

    /**
     * Banner entry with an id, a title and a thumbnail; JieZhen.Data uses this same type for its
     * banner list.
     */
    public static class Banner implements Serializable
    {

        private String id;
        private String post_title;
        private String thumbnail;

        public String getId()
        {
            return id;
        }

        public String getPost_title()
        {
            return post_title;
        }

        public String getThumbnail()
        {
            return thumbnail;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public void setPost_title(String post_title)
        {
            this.post_title = post_title;
        }

        public void setThumbnail(String thumbnail)
        {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * Declared after the nested types but, like the others, null until setData is called.
     */
    private Data data;

    public Data getData()
    {
        return data;
    }

    public void setData(Data data)
    {
        this.data = data;
    }
}
