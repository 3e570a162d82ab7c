/*
 * An overlay that switches between a loading state and a message state by toggling the visibility
 * of children from one inflated layout. Both constructors inflate the layout and look up the
 * message text, status icon, logo, animation container and thirteen loader text views. showLoading
 * and showLoadingState hide the text and icon, show the logo, and show the animation container
 * only if setNewsContentView(true) was called earlier. showError and showNetworkError hide the
 * animation and the logo and show the message, and hide removes the whole widget along with its
 * click listener.
 */
package com.seldavia.culture.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldavia.culture.R;
import com.seldavia.culture.loadview.LoaderTextView;

public class LoadingWidget extends FrameLayout {
    /**
     * Read only when a loading state is shown, so it must be set before showLoading to have an
     * effect.
     */
    private boolean newsContentView = false;

    private ImageView statusIcon;
    private TextView dataText;
    private TextView logoText;
    /**
     * Filled by position in initViews: index 0 holds loaderTextView1 and index 12 holds
     * loaderTextView13.
     */
    private LoaderTextView[] loaderTextViews = new LoaderTextView[13];
    private Context context;

    private LayoutInflater inflater;

    private LinearLayout gifContainer;

    public LoadingWidget(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initViews();
    }

    /**
     * Acts only on a VISIBLE logo, so an INVISIBLE one stays INVISIBLE; the other hide and show
     * helpers make the same check against their own starting state.
     */
    private void hideLogo() {
        if (logoText.getVisibility() == View.VISIBLE) {
            logoText.setVisibility(View.GONE);
        }
    }

    private void hideGif() {
        gifContainer.setVisibility(View.GONE);
    }

    private void hideStatusIcon() {
        if (statusIcon.getVisibility() == View.VISIBLE) {
            statusIcon.setVisibility(View.GONE);
        }
    }

    private void hideDataText() {
        if (dataText.getVisibility() == View.VISIBLE) {
            dataText.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // Inflated with no parent and then added, so it becomes the single child of this
        // FrameLayout.
        View view = inflater.inflate(R.layout.loading_view, null);
        addView(view);
        this.dataText = view.findViewById(R.id.loading_data_text);
        this.statusIcon = view.findViewById(R.id.loading_data_status_icon);
        this.logoText = view.findViewById(R.id.loading_logo);
        this.gifContainer = view.findViewById(R.id.ll_gif);
        loaderTextViews[0] = view.findViewById(R.id.loaderTextView1);
        loaderTextViews[1] = view.findViewById(R.id.loaderTextView2);
        loaderTextViews[2] = view.findViewById(R.id.loaderTextView3);
        loaderTextViews[3] = view.findViewById(R.id.loaderTextView4);
        loaderTextViews[4] = view.findViewById(R.id.loaderTextView5);
        loaderTextViews[5] = view.findViewById(R.id.loaderTextView6);
        loaderTextViews[6] = view.findViewById(R.id.loaderTextView7);
        loaderTextViews[7] = view.findViewById(R.id.loaderTextView8);
        loaderTextViews[8] = view.findViewById(R.id.loaderTextView9);
        loaderTextViews[9] = view.findViewById(R.id.loaderTextView10);
        loaderTextViews[10] = view.findViewById(R.id.loaderTextView11);
        loaderTextViews[11] = view.findViewById(R.id.loaderTextView12);
        loaderTextViews[12] = view.findViewById(R.id.loaderTextView13);
    }

    private void showLogo() {
        if (logoText.getVisibility() == View.GONE) {
            logoText.setVisibility(View.VISIBLE);
        }
    }


    public LoadingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initViews();
    }

    private void updateGifVisibility() {
        if (newsContentView) {
            gifContainer.setVisibility(View.VISIBLE);
        } else {
            gifContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Makes the icon visible if it was GONE, then sets the image.
     */
    private void setStatusIcon(int resid) {
        if (statusIcon.getVisibility() == View.GONE) {
            statusIcon.setVisibility(View.VISIBLE);
        }
        statusIcon.setImageResource(resid);
    }

    private void setDataText(String str) {
        if (dataText.getVisibility() == View.GONE) {
            dataText.setVisibility(View.VISIBLE);
        }
        dataText.setText(str);
    }


    public void showLoading() {
        setVisibility(View.VISIBLE);
        updateGifVisibility();
        hideDataText();
        hideStatusIcon();
        showLogo();


    }


    public void hide() {
        setVisibility(View.GONE);
        // Clearing the click listener keeps a hidden widget from carrying a handler set for an
        // earlier state.
        setOnClickListener(null);
    }

    /**
     * @param newsContentView the newsContentView to set
     */
    public void setNewsContentView(boolean newsContentView) {
        this.newsContentView = newsContentView;
    }

    /**
     * 显示网络不给力的提示
     */
    public void showNetworkError(String s) {
        setVisibility(View.VISIBLE);
        hideGif();
        setDataText(s);
        setDataText("网络不给力，点击屏幕重试");
        hideLogo();
    }

    /**
     * 显示加载失败
     */
    public void showError(String s) {
        setVisibility(View.VISIBLE);
        hideGif();
        setDataText(s);
        hideLogo();
    }

    /**
     * Runs the same steps as showLoading.
     */
    public void showLoadingState() {
        setVisibility(View.VISIBLE);
        updateGifVisibility();
        hideDataText();
        hideStatusIcon();
        showLogo();
    }
}
