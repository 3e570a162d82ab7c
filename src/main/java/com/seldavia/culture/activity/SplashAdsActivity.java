/*
 * Shows a full-screen ad image taken from the launching intent, with a six-second countdown on the
 * skip button. Tapping the image or the submit button opens the ad link in a web view. Tapping
 * skip, or letting the countdown run out, opens the main screen. Each exit cancels the shared
 * timer before starting the next screen, so the finished countdown cannot launch a second screen.
 */
package com.seldavia.culture.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldavia.culture.MainActivity;
import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseActivity;
import com.seldavia.culture.util.CommonUtils;

public class SplashAdsActivity extends BaseActivity {
    @BindView(R.id.iv_photo)
    AppCompatImageView iv_photo;
    @BindView(R.id.btn_submit)
    AppCompatTextView btn_submit;
    @BindView(R.id.btn_skip)
    AppCompatTextView btn_skip;
    /**
     * With disk caching off, the ad image is fetched again on every launch and is never stored on
     * disk.
     */
    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
    Intent intent;
    /**
     * Created only in initPresenter, so openWebView, openMain and onDestroy all rely on
     * initPresenter having run first.
     */
    private SkipCountDownTimer countDownTimer;
    String imageUrl;
    String linkUrl;

    /**
     * The timer is cancelled first so that onFinish cannot also start MainActivity. The "skip"
     * extra is passed as true to WebViewActivity, and finish removes the splash from the back
     * stack.
     */
    private void openWebView(){
        countDownTimer.cancel();
        intent = new Intent(SplashAdsActivity.this, WebViewActivity.class);
        intent.putExtra("url",linkUrl);
        intent.putExtra("skip",true);
        startActivity(intent);
        finish();
    }

    /**
     * Takes a View only so it can serve directly as the skip button's click listener through a
     * method reference.
     */
    private void openMain(View v){
        countDownTimer.cancel();
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void onSubmitClick(View v){
        openWebView();
    }

    private void onPhotoClick(View v){
        openWebView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash_ads;
    }

    @Override
    protected void initPresenter() {
        CommonUtils.setImmersiveUi(this);
        // Both extras are null when the caller did not supply them; Glide is then given a null
        // model.
        imageUrl = getIntent().getStringExtra("imageurl");
        linkUrl = getIntent().getStringExtra("linkurl");
        Glide.with(SplashAdsActivity.this).load(imageUrl).apply(requestOptions).into(iv_photo);
        btn_skip.setOnClickListener(this::openMain);
        btn_submit.setOnClickListener(this::onSubmitClick);
        iv_photo.setOnClickListener(this::onPhotoClick);
        // Runs 6000 ms in total with a tick every 1000 ms, so the label counts down whole seconds
        // before onFinish fires.
        countDownTimer = new SkipCountDownTimer(6000,1000);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving during the countdown must not open the main screen later.
        countDownTimer.cancel();
    }

    protected void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(4102);
    }

    public class SkipCountDownTimer extends CountDownTimer{
        public SkipCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Reached only when the countdown ends without having been cancelled by a tap or by
            // onDestroy.
            intent = new Intent(SplashAdsActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // btn_skip becomes null once the view binding has been cleared, so a late tick skips
            // the label update.
            if (btn_skip != null){
                // Integer division truncates, so 5999 ms remaining shows "5s". The text reads
                // "skip ad" followed by the seconds left.
                btn_skip.setText("跳过广告" + (millisUntilFinished / 1000) + "s");
            }
        }
    }
}
