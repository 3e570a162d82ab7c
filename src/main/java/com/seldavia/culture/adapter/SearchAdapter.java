/*
 * Lists stored search records as search_item rows, each showing one record's keyword, from the
 * list handed to the base adapter.
 */
package com.seldavia.culture.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldavia.culture.R;
import com.seldavia.culture.greendao.Search;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<Search, BaseViewHolder> {
    public SearchAdapter(List<Search> data) {
        super(R.layout.search_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Search item) {
        helper.setText(R.id.tv_search_keyword,item.getKeyword());
    }
}
