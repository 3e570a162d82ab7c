// Stand-in for MarqueeView (com.sunfusheng.marqueeview), which no registry serves: a ViewFlipper
// that shows one line of text per message (a CharSequence or an IMarqueeItem), flips through them
// every three seconds, and reports a tapped line with its position. Each line's TextView carries
// its position as its tag.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Collections;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the interval is set here; MarqueeView's own XML attributes are not read.
        setFlipInterval(3000);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Shows the text as the only message; an empty text shows nothing. */
    public void startWithText(String text) {
        // A long text stays one ellipsised line, where MarqueeView splits it into lines that fit
        // the width.
        startWithList(TextUtils.isEmpty(text) ? null : Collections.singletonList(text));
    }

    /** Replaces the shown messages; a null list shows nothing. */
    public void startWithList(List messages) {
        stopFlipping();
        removeAllViews();
        if (messages == null) {
            return;
        }
        for (int i = 0; i < messages.size(); i++) {
            Object message = messages.get(i);
            final TextView textView = new TextView(getContext());
            textView.setText(message instanceof IMarqueeItem
                    ? ((IMarqueeItem) message).marqueeMessage() : (CharSequence) message);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTag(i);
            final int position = i;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, textView);
                    }
                }
            });
            addView(textView);
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
