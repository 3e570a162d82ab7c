/*
 * Shows invite records as rows with the invited friend's nickname and the invite creation time. A
 * record with an empty friend list gets a fixed label in place of a nickname. Only layout type 0
 * is registered, so records are expected to report type 0.
 */
package com.seldavia.culture.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldavia.culture.R;
import com.seldavia.culture.entity.InviteListBean;

import java.util.List;

public class UserInviteListAdapter extends BaseMultiItemQuickAdapter<InviteListBean.DataBean,BaseViewHolder> {
    private Context context;

    public UserInviteListAdapter(Context context, List<InviteListBean.DataBean> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_invite_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteListBean.DataBean item) {
        // Only the first friend entry is shown; getFriend() must not return null.
        if(item.getFriend().size()<=0){
            helper.setText(R.id.tv_title,"未注册");
        }else{
            helper.setText(R.id.tv_title,item.getFriend().get(0).getUser_nickname());
        }
        // The creation time goes through formatSeconds with a pattern that includes seconds.
        helper.setText(R.id.tv_time, com.seldavia.culture.util.CommonUtils.formatSeconds(item.getCreate_time(),"yyyy-MM-dd HH:mm:ss"));
    }
}
