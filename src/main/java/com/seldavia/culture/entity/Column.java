package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper whose data is the list of news columns shown as home tabs.
 */
public class Column extends BaseModel
{

    /**
     * The order of this list is the order of the home tabs and pages.
     */
    private List<ColumnItem> data;

    public List<ColumnItem> getData()
    {
        return data;
    }

    /**
     * One column: its id (the category id of its news list) and its tab name.
     */
    static public class ColumnItem implements Serializable
    {

        /**
         * Held as text even though it serves as a category id.
         */
        private String id;
        private String name;

        public String getId()
        {
            return id;
        }

        public String getName()
        {
            return name;
        }
    }
}
