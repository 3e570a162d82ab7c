/*
 * Fills comment rows with the author's name, the formatted creation time, the text and a circular
 * avatar. The name falls back to full_name when no user object is attached. The avatar is either
 * loaded from the user's URL or reset to the placeholder.
 */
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

public class NewsCommentAdapter extends BaseQuickAdapter<Comment.NewsCommentItem, BaseViewHolder> {
    private Context context;
    public NewsCommentAdapter(List<Comment.NewsCommentItem> data,Context context) {
        super(R.layout.commentlist_normal,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Comment.NewsCommentItem item) {
        // A comment whose payload omits the author shows its full_name and no avatar.
        Comment.User user = item.getUser();
        helper.setText(R.id.tv_nickname,user == null ? item.getFull_name() : user.getUser_nickname());
        // create_time goes through formatUnixTime with a pattern of minute precision, with no
        // seconds shown.
        helper.setText(R.id.tv_time,
                com.seldavia.culture.util.CommonUtils.formatUnixTime(item.getCreate_time(),"yyyy-MM-dd HH:mm"));
        helper.setText(R.id.tv_comment_content,item.getContent());
        // The avatar is only loaded when a URL exists; a recycled row without one goes back to
        // the placeholder.
        ImageView avatar = helper.getView(R.id.iv_news_comment_avator);
        if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
            // circleCrop is applied so the avatar is shown cropped to a circle.
            final RequestOptions options =  new RequestOptions();
            options.circleCrop();
            Glide.with(context).load(user.getAvatar()).apply(options).into(avatar);
        } else {
            // Clearing cancels any pending Glide load for this recycled view, so an image from a
            // previous row cannot arrive late and replace the placeholder.
            Glide.with(context).clear(avatar);
            avatar.setImageResource(R.mipmap.news_list_placeholder);
        }
    }
}
