/*
 * Pages a list of ImageViews in a ViewPager that loops. getCount reports Integer.MAX_VALUE for a
 * non-empty list, and instantiateItem folds each page index back onto the list with a modulo. It
 * reuses that same ImageView rather than inflating a new one, and routes its click to the
 * registered listener with the folded index. Because one view can be asked for again while still
 * attached, it is detached before being added.
 */
package com.seldavia.culture.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class BannerAdapter extends PagerAdapter {
    private List<ImageView> images;
    /**
     * Holds the folded index of the page instantiated most recently. That can be an offscreen
     * neighbour, because ViewPager also instantiates pages next to the visible one.
     */
    private int currentPosition;
    private OnBannerClickListener clickListener;

    public BannerAdapter(List<ImageView> images) {
        this.images = images;
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
    }

    // Near-endless count so the banner can keep scrolling in a loop
    @Override
    public int getCount() {
        return images.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Example: with 3 images, page 1000 becomes 1000 % 3 = 1. The MAX_VALUE divisor only
        // avoids a division by zero on an empty list.
        position %= (images.size() == 0 ? Integer.MAX_VALUE : images.size());
        // Maps a negative remainder into range, e.g. -1 with 3 images becomes 2.
        if (position < 0) {
            position = images.size() + position;
        }
        ImageView view = images.get(position);
        currentPosition = position;
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // With few images, the same ImageView can be requested for a new page while still attached
        // to the container, and addView throws for a view that already has a parent.
        ViewParent vp = view.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup)vp;
            parent.removeView(view);
        }
        // Captures the folded index so each click reports the list position rather than the huge
        // page number.
        final int clickedItem = position;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener!=null) {
                    clickListener.onBannerClick(clickedItem);
                }
            }
        });
        container.addView(images.get(position));
        return images.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
