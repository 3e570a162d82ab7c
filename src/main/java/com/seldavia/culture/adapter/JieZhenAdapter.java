/*
 * Binds a list of named items into jiezhen_item rows and styles each row from its pressed flag.
 * Rows are recycled, so both branches set the background and the text colour. That keeps a row
 * from carrying the previous item's style.
 */
package com.seldavia.culture.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldavia.culture.R;
import com.seldavia.culture.entity.JieZhen;

import java.util.List;

public class JieZhenAdapter extends BaseQuickAdapter<JieZhen.JieZhenItem, BaseViewHolder> {
    /**
     * The layout is fixed; the data list is handed to the base adapter, which binds one row per
     * entry.
     */
    public JieZhenAdapter(List<JieZhen.JieZhenItem> data) {
        super(R.layout.jiezhen_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JieZhen.JieZhenItem item) {
        helper.setText(R.id.tv_jiezhen,item.getName());
        // Pressed items get the selected background with white text; others get the normal
        // background with blue text.
        if (item.isPressed()) {
            helper.setBackgroundRes(R.id.ll_jiezhen,R.drawable.shape_bg_jiedao_selected);
            helper.setTextColor(R.id.tv_jiezhen,Color.WHITE);
        } else {
            helper.setBackgroundRes(R.id.ll_jiezhen,R.drawable.shape_bg_jiedao);
            helper.setTextColor(R.id.tv_jiezhen,0xff3399ea);
        }
    }

}
