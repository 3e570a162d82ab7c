package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

/**
 * Response wrapper for the mobile check before binding or registering.
 */
public class Bind extends BaseModel
{

    private Data data;

    public Data getData()
    {
        return data;
    }

    /**
     * mobile is "0" when no account has this number yet, else the number itself.
     */
    static public class Data
    {

        /**
         * A string, so compare it with equals("0") rather than as a number.
         */
        private String mobile;

        public String getMobile()
        {
            return mobile;
        }
    }
}
