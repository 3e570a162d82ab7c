/*
 * Shows a swipeable gallery of news images. Each page inflates a fresh layout and loads the item's
 * URL into its zoomable PhotoView through Glide. It returns that root view as the page key, which
 * isViewFromObject compares and destroyItem removes. There is one page per list entry, created and
 * dropped on demand.
 */
package com.seldavia.culture.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldavia.culture.R;
import com.seldavia.culture.entity.NewsContent;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

public class BrosePhotosAdapter extends PagerAdapter {
    private Context context;
    private List<NewsContent.ImageItem> photos;

    public BrosePhotosAdapter(Context context, List<NewsContent.ImageItem> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with a null parent, so the layout is not attached yet; addView below attaches
        // it to the container.
        View layout = LayoutInflater.from(context).inflate(R.layout.brose_photo,null);
        // centerInside fits the whole picture into the view without cropping. The placeholder
        // shows until the load finishes.
        final RequestOptions options =  new RequestOptions().centerInside().placeholder(R.mipmap.news_list_placeholder);
        PhotoView photoView = layout.findViewById(R.id.photo_view);
        Glide.with(context).load(photos.get(position).getUrl()).apply(options).into(photoView);
        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
