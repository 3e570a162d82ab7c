// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: the image
// view that the photo pages inflate from their layouts and load pictures into.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
