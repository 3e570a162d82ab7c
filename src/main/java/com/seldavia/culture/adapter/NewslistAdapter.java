/*
 * Renders the news list as two row kinds chosen by item type: 0 for normal articles and 1 for
 * image adverts. Normal rows show or hide the thumbnail and source together and build a full URL
 * for relative thumbnail paths. They also colour keyword characters in the title, tint the title
 * by read state, and fill in source, time and view count. The keyword is state set from outside
 * through setKeyword and only applies on the next bind, so callers refresh the list after changing
 * it.
 */
package com.seldavia.culture.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.seldavia.culture.R;
import com.seldavia.culture.entity.Newslist;
import com.seldavia.culture.util.CommonUtils;

import java.util.List;

public class NewslistAdapter extends BaseMultiItemQuickAdapter<Newslist.NewslistItem, BaseViewHolder> {
    private Context context;
    /**
     * Placeholder only, with no crop; used for advert images.
     */
    private RequestOptions options;
    /**
     * Centre-cropped with the placeholder; used for article thumbnails.
     */
    private RequestOptions placeholderOptions;
    private String keyword;

    public NewslistAdapter(Context context, List<Newslist.NewslistItem> data) {
        super(data);
        this.context = context;
        // The type numbers must match what each item reports as its item type, because the base
        // adapter picks the row layout by that value.
        addItemType(0, R.layout.news_list_normal);
        addItemType(1, R.layout.news_list_ads_layout);
        placeholderOptions =  new RequestOptions().centerCrop().placeholder(R.mipmap.news_list_placeholder);
        options =  new RequestOptions().placeholder(R.mipmap.news_list_placeholder);
    }

    @Override
    protected void convert(BaseViewHolder helper, Newslist.NewslistItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                // Both row kinds call getMore() without a check, so every item needs a non-null
                // more object.
                if (!TextUtils.isEmpty(item.getMore().getThumbnail())) {
                    // setGone with true makes the view visible, so the thumbnail and the source
                    // appear only when a thumbnail exists.
                    helper.setGone(R.id.iv_thumb,true);
                    helper.setGone(R.id.tv_source,true);
                    // Values beginning with "http", which also covers "https", load as given. Any
                    // other value is treated as a file name under the server's upload folder and
                    // gets that prefix.
                    if (item.getMore().getThumbnail().startsWith("http")) {
                        Glide.with(context).load(item.getMore().getThumbnail())
                                .apply(placeholderOptions)
                                .into((ImageView) helper.getView(R.id.iv_thumb));
                    } else {
                        Glide.with(context).load("http://app.newsportal.example/upload/"+item.getMore().getThumbnail())
                                .apply(placeholderOptions)
                                .into((ImageView) helper.getView(R.id.iv_thumb));
                    }
                } else {
                    Log.i("newslist","thumb false");
                    helper.setGone(R.id.iv_thumb,false);
                    helper.setGone(R.id.tv_source,false);
                }
                if (!TextUtils.isEmpty(keyword)) {
                    String title = item.getPost_title();
                    // With a keyword set but a null title, the title view is emptied.
                    if (title != null) {
                        // Highlight the first occurrence of each keyword character in the title
                        SpannableStringBuilder spannedTitle = new SpannableStringBuilder(title);
                        // Each keyword character colours only its first match in the title, and
                        // matching is case-sensitive. Example: keyword "ab" with title "banana"
                        // colours index 1 for 'a' and index 0 for 'b'; a repeated keyword
                        // character just marks the same spot again.
                        for (int i = 0; i < keyword.length(); i++) {
                            int index = title.indexOf(keyword.charAt(i));
                            if (index != -1) {
                                ForegroundColorSpan fcs = new ForegroundColorSpan(0xffff5e10);
                                spannedTitle.setSpan(fcs, index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                        helper.setText(R.id.tv_title, spannedTitle);
                    } else {
                        helper.setText(R.id.tv_title, null);
                    }
                } else {
                    helper.setText(R.id.tv_title, item.getPost_title());
                }
                // Any isRead value other than 1 counts as unread.
                if (item.getIsRead() == 1) {
                    helper.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.news_list_item_isread_new));
                } else {
                    helper.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.news_list_item_noread));
                }
                // Source, time and view count are each set only when the item has a non-empty
                // value.
                if (!TextUtils.isEmpty(item.getPost_source())) {
                    helper.setText(R.id.tv_source,item.getPost_source());
                }
                if (!TextUtils.isEmpty(item.getPublished_time())) {
                    // The published time string is passed with the pattern "yyyy-MM-dd HH:mm" to
                    // formatRelativeTime, which produces the shown text.
                    helper.setText(R.id.tv_time,
                            CommonUtils.formatRelativeTime(item.getPublished_time(),"yyyy-MM-dd HH:mm"));
                }
                if (!TextUtils.isEmpty(item.getPost_hits())) {
                    // The hit count is shown followed by a fixed text suffix.
                    helper.setText(R.id.tv_view,item.getPost_hits() + "人看过");
                }
                break;
            case 1:
                // Advert thumbnails load as given, with no URL prefix and no crop. If the
                // thumbnail is empty, the image view is left as it is.
                if (!TextUtils.isEmpty(item.getMore().getThumbnail())) {
                    Glide.with(context).load(item.getMore().getThumbnail())
                            .apply(options).into((ImageView)helper.getView(R.id.iv_photo));
                }
                break;
            default:
                break;
        }
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Does not refresh any rows itself; the new keyword is used from the next convert call onward.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


}
