/*
 * Holds a flat list of Newslist.NewslistItem, the same row type the news list uses, so the same
 * row handling applies.
 */
package com.seldavia.culture.entity;

import com.seldavia.culture.base.BaseModel;

import java.util.ArrayList;

public class MySave extends BaseModel {
    public ArrayList<Newslist.NewslistItem> getData() {
        return data;
    }

    public void setData(ArrayList<Newslist.NewslistItem> data) {
        this.data = data;
    }

    private ArrayList<Newslist.NewslistItem> data;

}
