/*
 * Holds a flat list of Newslist.NewslistItem, the same row type that Newslist and MySave use.
 */
package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

import java.util.ArrayList;

public class Search extends BaseModel
{

    private ArrayList<Newslist.NewslistItem> data;

    public ArrayList<Newslist.NewslistItem> getData()
    {
        return data;
    }

    public void setData(ArrayList<Newslist.NewslistItem> data)
    {
        this.data = data;
    }
}
