package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

import java.io.Serializable;

/**
 * Response wrapper for the single ad of one ad zone, named by its mark.
 */
public class AdsBean extends BaseModel
{

    /**
     * The ad itself is reached as getData().getData().
     */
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
        /**
         * Typed as a subclass of the list entry, so code written for AdsListBean ads also accepts
         * this ad.
         */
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
         * One ad, in the same shape as an ad of a list.
         */
        public static class DataBean extends AdsListBean.DataBeanX.DataBean
        {
        }
    }
}
