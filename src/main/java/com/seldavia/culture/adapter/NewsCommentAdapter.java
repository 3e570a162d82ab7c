package com.seldavia.culture.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldavia.culture.R;
import com.seldavia.culture.entity.Comment;

import java.util.List;

/**
 * Lists news comments with nickname, formatted time, text and avatar.
 */
public class NewsCommentAdapter extends BaseQuickAdapter<Comment.NewsCommentItem, BaseViewHolder> {
    private Context context;
    public NewsCommentAdapter(List<Comment.NewsCommentItem> data,Context context) {
        super(R.layout.commentlist_normal,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment.NewsCommentItem item) {
        // getUser() must be non-null for every comment, since the nickname and avatar both read
        // from it without a check.
        helper.setText(R.id.tv_nickname,item.getUser().getUser_nickname());
        helper.setText(R.id.tv_time,
                com.seldavia.culture.util.CommonUtils.formatUnixTime(item.getCreate_time(),"yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_comment_content,item.getContent());
        // The avatar is only loaded when a URL exists, so a recycled row without one keeps
        // whatever image it last showed.
        if (!TextUtils.isEmpty(item.getUser().getAvatar())) {
            final RequestOptions options =  new RequestOptions();
            options.circleCrop();
            ImageView avatar = helper.getView(R.id.iv_news_comment_avator);
            Glide.with(context).load(item.getUser().getAvatar()).apply(options).into(avatar);
        }
    }
}
