package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper for the ads of one ad zone; the ads sit under data.data.
 */
public class AdsListBean extends BaseModel
{

    /**
     * The list sits one level deeper, at getData().getData().
     */
    private DataBeanX data;

    public DataBeanX getData()
    {
        return data;
    }

    /**
     * The zone. The list may be null or empty when the zone has no ads.
     */
    public static class DataBeanX implements Serializable
    {

        private List<DataBean> data;

        public List<DataBean> getData()
        {
            return data;
        }

        /**
         * One ad: the image to show and the page it links to.
         */
        public static class DataBean implements Serializable
        {

            /**
             * Field names are kept as they appear in the reply, imageurl and linkurl in lower
             * case.
             */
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
