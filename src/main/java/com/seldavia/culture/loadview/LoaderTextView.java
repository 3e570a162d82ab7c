package com.seldavia.culture.loadview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that shows a grey placeholder bar, the loading look, while it has no text.
 */
public class LoaderTextView extends AppCompatTextView {
    private final Paint paint = new Paint();

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The alpha byte FF makes the bar fully opaque.
        paint.setColor(0xFFEEEEEE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Null or empty text draws only the bar across the whole view. super.onDraw is skipped, so
        // no hint text is drawn either.
        if (TextUtils.isEmpty(getText())) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
