package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

/**
 * Response wrapper for the avatar upload.
 */
public class Upload extends BaseModel
{

    /**
     * The stored image URL is read as getData().getFile().
     */
    private Data data;

    public Data getData()
    {
        return data;
    }

    /**
     * file is the URL of the stored image.
     */
    static public class Data
    {

        private String file;

        public String getFile()
        {
            return file;
        }
    }
}
