package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

import java.io.Serializable;

/**
 * Response wrapper for the single ad of one ad zone, named by its mark.
 */
public class AdsBean extends BaseModel
{

    private DataBeanX data;

    public DataBeanX getData()
    {
        return data;
    }

    /**
     * The zone: its mark and the ad it shows.
     */
    public static class DataBeanX implements Serializable
    {

        private String mark;
        private DataBean data;

        public String getMark()
        {
            return mark;
        }

        public DataBean getData()
        {
            return data;
        }

        /**
         * One ad: the image to show and the page it links to.
         */
        public static class DataBean implements Serializable
        {

            private String imageurl;
            private String linkurl;

            public String getImageurl()
            {
                return imageurl;
            }

            public String getLinkurl()
            {
                return linkurl;
            }
        }
    }
}
