/*
 * Shows a page in a WebView, or HTML content passed in the intent. Link taps are handled inside
 * the same view, and the header shows either the title extra or the page title. The close button
 * and the back key both finish the activity; the skip extra makes them open MainActivity first.
 */
package com.seldavia.culture.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldavia.culture.MainActivity;
import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseActivity;

/**
 * Shows either a URL or, when a "content" extra is given, that content in place of the URL; "skip"
 * decides whether closing returns to MainActivity.
 */
public class WebViewActivity extends BaseActivity {

    /**
     * Page to load when no content extra is given; it is null if the extra is missing.
     */
    String url;

    @BindView(R.id.wb_webview)
    WebView wb_webview;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Set from the "skip" extra; when true, both close paths start MainActivity before finishing.
     */
    Boolean skipToMain=false;

    String content;

    String title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initPresenter() {

        url=getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");
        skipToMain=getIntent().getBooleanExtra("skip",false);
        WebSettings webSettings=wb_webview.getSettings();
        //开启混合模式加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // JavaScript is enabled for every page shown here, including pages reached through links.
        webSettings.setJavaScriptEnabled(true);
        wb_webview.setWebViewClient(new WebViewClient(){
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // When content is shown, a link tap is consumed and ignored; otherwise the link
                // loads in this same WebView. Returning true in both cases keeps the system from
                // passing the URL to another app.
                if (TextUtils.isEmpty(content)){
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (TextUtils.isEmpty(content)){
                    view.loadUrl(url);
                }
                return true;
            }
        });
        wb_webview.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page title is passed as pageTitle; a title extra, when present, always wins
                // over it.
                super.onReceivedTitle(view, title);
                if (TextUtils.isEmpty(title)){
                    tv_title.setText(pageTitle);
                }else {
                    tv_title.setText(title);
                }
            }
        });
        // With a content extra set, the content is shown and no URL is loaded.
        if (TextUtils.isEmpty(content)){
            wb_webview.loadUrl(url);
        } else {
            // With a null base URL the content has no page address, so relative links inside it do
            // not resolve.
            wb_webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        // iv_close is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.iv_close:
                if(skipToMain){
                    startActivity(new Intent(this,MainActivity.class));
                    finish();
                }else{
                    finish();
                }
                break;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {  //返回键-CallBack
        // Back always leaves the activity, even when the WebView has history to go back to, and
        // follows the same skip rule as the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

                if(skipToMain){
                    startActivity(new Intent(this,MainActivity.class));
                    finish();
                }else{
                    finish();
                }

            return true;
        }else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
