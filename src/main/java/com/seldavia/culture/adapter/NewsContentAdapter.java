/*
 * Pages an article detail screen in two fixed tabs. Page 0 shows the article itself, built from
 * the whole NewsContent, and page 1 shows its comments keyed by the article's data id. Being a
 * FragmentStatePagerAdapter, it may destroy offscreen fragments and keep only their saved state.
 */
package com.seldavia.culture.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.seldavia.culture.entity.NewsContent;
import com.seldavia.culture.fragment.NewsCommentFragment;
import com.seldavia.culture.fragment.NewsContentSelfFragment;

public class NewsContentAdapter extends FragmentStatePagerAdapter {

    private NewsContent newsContent;
    private Context context;
    public NewsContentAdapter(FragmentManager fm, Context context,NewsContent newsContent) {
        super(fm);
        this.context = context;
        this.newsContent = newsContent;

    }
    @Override
    public int getCount() {
        // The count is fixed at two, and getItem returns the comment page for any position other
        // than 0.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return NewsContentSelfFragment.newInstance(newsContent);
        } else {
            return NewsCommentFragment.newInstance(newsContent.getData().getId());
        }
    }
}
