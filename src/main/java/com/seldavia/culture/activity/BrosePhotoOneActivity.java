/*
 * Shows the single image given by the "imageUrl" extra in a zoomable PhotoView, loaded through
 * Glide scaled to fit inside the view with a placeholder while it loads; tapping the image closes
 * the screen with the same pop-out exit animation as the gallery viewer.
 */
package com.seldavia.culture.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 图片浏览
 */
public class BrosePhotoOneActivity extends BaseActivity {
    String imageUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brose_photo_one;
    }

    @Override
    protected void initPresenter() {
        // Overwrites the empty default, with null when the extra is missing.
        imageUrl = getIntent().getStringExtra("imageUrl");
        RequestOptions options = new RequestOptions().centerInside().placeholder(R.mipmap.news_list_placeholder);
        PhotoView photoView = findViewById(R.id.photo_view);

        Glide.with(this).load(imageUrl).apply(options).into(photoView);

        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrosePhotoOneActivity.this.finish();
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.activity_pop_out);
    }
}
