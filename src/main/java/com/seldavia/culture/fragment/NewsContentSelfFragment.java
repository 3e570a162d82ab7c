/*
 * Shows a news article in a WebView by loading a bundled HTML page, then handing the article to
 * the page's init function as JSON once the page finishes loading. The page calls back through a
 * JavaScript bridge named DZ for image taps, font setup and local image caching. Native code
 * drives font changes through the page's changeFont function, from pinch gestures and from font
 * events on the app bus. When the page reaches full progress the presenter is asked for top and
 * bottom ads, whose results show or hide two banner containers. Pull-to-refresh reloads the
 * article through the presenter and feeds the new copy to the page again.
 */
package com.seldavia.culture.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.seldavia.culture.App;
import com.seldavia.culture.R;
import com.seldavia.culture.activity.BrosePhotoOneActivity;
import com.seldavia.culture.activity.WebViewActivity;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseMvvpFragment;
import com.seldavia.culture.entity.AdsBean;
import com.seldavia.culture.entity.NewsContent;
import com.seldavia.culture.injector.ActivityModule;
import com.seldavia.culture.injector.NewsContentSelfComponent;
import com.seldavia.culture.presenter.NewsPresenter;
import com.seldavia.culture.view.WebChromeClientWrapper;
import com.seldavia.culture.view.WebChromeHelper;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import contracts.NewsContract;

public class NewsContentSelfFragment extends BaseMvvpFragment<NewsPresenter>
        implements NewsContract.NewsView {

    /**
     * Collects the double-quoted src of each img tag whose URL ends in jpg, jpeg, png or gif;
     * group 1 is the whole URL. For example, `<img class="a" src="x/y.png">` yields one item with
     * url x/y.png. A URL such as a.jpg?v=1 does not match, because the extension must sit right
     * before the closing quote.
     */
    private static ArrayList<NewsContent.ImageItem> extractImageItems(String html) {
        ArrayList<NewsContent.ImageItem> list = new ArrayList<>();
        Pattern p = Pattern.compile("<img[^>]+src=\"([^\"]+(jpg|jpeg|png|gif))\"");
        Matcher m = p.matcher(html);
        while (m.find()) {
            NewsContent.ImageItem item = new NewsContent.ImageItem();
            item.setUrl(m.group(1));
            list.add(item);
        }
        return list;
    }

    /**
     * 进入全屏：隐藏ActionBar并设置全屏标志
     *
     * @param context 上下文对象
     */
    @SuppressLint("RestrictedApi")
    public static void enterFullScreen(Context context) {
        // The action bar is hidden with its animation off so it disappears at once, then
        // FLAG_FULLSCREEN is set on the window. The context must unwrap to an AppCompatActivity,
        // since the lookup result is dereferenced directly.
        ActionBar actionBar = findAppCompatActivity(context).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.hide();
        }

        findActivity(context).getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Recursively unwraps appcompat ContextThemeWrapper layers until an AppCompatActivity is
     * found. Returns null for a null context or any other context type.
     */
    private static AppCompatActivity findAppCompatActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof AppCompatActivity)
            return (AppCompatActivity) context;
        else if (context instanceof ContextThemeWrapper)
            return findAppCompatActivity(((ContextThemeWrapper) context).getBaseContext());

        return null;
    }

    /**
     * Same walk as findAppCompatActivity but through any ContextWrapper, so it reaches a plain
     * Activity beneath wrappers of any kind.
     */
    public static Activity findActivity(Context context) {
        if (context == null)
            return null;
        else if (context instanceof Activity)
            return (Activity) context;
        else if (context instanceof ContextWrapper)
            return findActivity(((ContextWrapper) context).getBaseContext());

        return null;
    }

    /**
     * 退出全屏
     *
     * @param context 上下文对象
     */
    @SuppressLint("RestrictedApi")
    public static void exitFullScreen(Context context) {
        // Mirrors enterFullScreen: the bar is shown without animation and FLAG_FULLSCREEN is
        // cleared, with the same requirement on the context.
        ActionBar actionBar = findAppCompatActivity(context).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
            actionBar.show();
        }

        findActivity(context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.refreshLayout)
    com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout;
    @BindView(R.id.iv_photo)
    AppCompatImageView iv_photo;
    @BindView(R.id.iv_photo2)
    AppCompatImageView iv_photo2;
    @BindView(R.id.mSrollView)
    NestedScrollView mSrollView;
    @BindView(R.id.rl_photo)
    RelativeLayout rl_photo;
    @BindView(R.id.rl_photo2)
    RelativeLayout rl_photo2;
    /**
     * Disk caching is off for both the ad banners and the images fetched in isExistImg.
     */
    RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.NONE);
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Distance in pixels between the two fingers when the second one went down. It is compared
     * with the distance at second-finger up to choose between enlarging and shrinking.
     */
    private double fontPinchDistance = 0;
    /**
     * Article being shown. It starts as the fragment argument and is replaced by each refreshed
     * result; it is serialized for the page on every page finish and gives the id used by refresh.
     */
    private NewsContent content;
    /**
     * Only cancelled in onDestroyView; when running, its finish triggers another bottom-ad
     * request.
     */
    private AdCountDownTimer countDownTimer;

    @Override
    public void showCommentResult(BaseModel baseModel) {

    }

    @Override
    public void showFavoriteResult(BaseModel baseModel) {

    }

    /**
     * A failed ad request hides both banner slots. The null checks cover calls that arrive after
     * the views are unbound.
     */
    @Override
    public void showNewsAdsFailure() {
        if (rl_photo != null) {
            rl_photo.setVisibility(View.GONE);
        }
        if (rl_photo2 != null) {
            rl_photo2.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_content_self_web;
    }

    @Override
    protected void initView() {
        // Injects this fragment's dependencies, including the presenter used by the refresh,
        // progress and timer callbacks, through a component built with this fragment as the
        // activity module's source.
        NewsContentSelfComponent.builder().activityModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        // Requires the "newsContent" argument set by newInstance.
        content = (NewsContent) getArguments().getSerializable("newsContent");

        webView.setVisibility(View.VISIBLE);
        // Settings, clients and the DZ bridge are installed before loadUrl, because a JavaScript
        // interface only becomes visible to pages loaded after it is added.
        initWebView();
        webView.addJavascriptInterface(new JsBridge(), "DZ");
        WebView.setWebContentsDebuggingEnabled(true);
        webView.loadUrl("file:///android_asset/article.html");

        // Subscribes to the app-wide bus and delivers events on the main thread, since
        // onFontChange calls the WebView. Events that are not FontSizeHolder are ignored there.
        disposables.add(
                ((App) getActivity().getApplication()).getRxBus().toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onFontChange)

        );
        refreshLayout.setOnRefreshListener(this::onRefresh);

    }


    /**
     * 设置WebView的具体属性，自适应等
     */
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // 开启javascript,支持js
        settings.setJavaScriptEnabled(true);
        // 不需要缩放功能
        settings.setBuiltInZoomControls(false);
        //排版适应屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport together with overview mode makes the page fit the screen width.
        settings.setUseWideViewPort(true);
        // 将图片调整到适合WebView的大小
        settings.setLoadWithOverviewMode(true);
        //设置是否保存表单数据
        settings.setSaveFormData(true);

        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持本地存储
        settings.setDomStorageEnabled(true);

        //remove searchBoxJavaBredge_ jni object
        webView.removeJavascriptInterface("searchBoxJavaBredge_");

        webView.requestFocus();
        //设置Web视图
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Every time the asset page finishes loading, the current article is serialized
                // and passed to the page's init. The null check covers a callback arriving after
                // onDestroy cleared webView.
                String json = new Gson().toJson(content);
                if (webView != null)
                    webView.loadUrl("javascript: init(" + json + ")");
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // Loading stops on any certificate error.
                handler.cancel();// 证书校验失败时取消加载
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links with the sdsjb scheme are consumed and do nothing further here. Links
                // starting with http open in WebViewActivity instead of this view, and anything
                // else is left for the WebView to load.
                Uri uri = Uri.parse(url);
                if (uri.getScheme().equals("sdsjb")) {
                    if (uri.getAuthority().equals("change_portrait")) {
                    } else if (uri.getAuthority().equals("change_landscape")) {
                    }
                    return true;
                }
                if (url.startsWith("http")) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        //加载进度
        webView.setWebChromeClient(new WebChromeClientWrapper(new WebChromeHelper(getActivity(), webView)) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Full progress triggers one request per ad slot. A later reload of the page would
                // reach 100 again and request both ads again.
                if (newProgress == 100) {
                    presenter.loadNewsAds("", "app_details_top");
                    presenter.loadNewsAds("", "app_details_bottom");
                }
            }
        });

        // 双指触摸放大缩小字体
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 下面是双指捏合调整wwebview字体
                int touchCount = event.getPointerCount();
                // Masking strips the pointer-index bits, so ACTION_POINTER_DOWN matches whichever
                // finger came second.
                int action = event.getAction();
                int actionCode = action & MotionEvent.ACTION_MASK;
                int fontSize;
                // 捕获双指事件
                if (actionCode == MotionEvent.ACTION_POINTER_DOWN && 2 == touchCount) {
                    for (int i = 0; i < touchCount; i++) {
                        float x = event.getX(i);
                        float y = event.getY(i);
                        Point p = new Point((int) x, (int) y);
                    }
                    // Straight-line distance between the fingers. For example, points (100,200)
                    // and (400,600) give dx 300 and dy 400, so the distance is 500.
                    int xLenght = Math.abs((int) event.getX(0) - (int) event.getX(1));
                    int yLenght = Math.abs((int) event.getY(0) - (int) event.getY(1));
                    fontPinchDistance = Math.sqrt((double) xLenght * xLenght + (double) yLenght * yLenght);

                    return true;
                } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP
                        && 2 == touchCount) {
                    for (int i = 0; i < touchCount; i++) {
                        float x = event.getX(i);
                        float y = event.getY(i);
                        Point p = new Point((int) x, (int) y);
                    }
                    int xLenght = Math.abs((int) event.getX(0) - (int) event.getX(1));
                    int yLenght = Math.abs((int) event.getY(0) - (int) event.getY(1));
                    double distance = Math.sqrt((double) xLenght * xLenght + (double) yLenght * yLenght);

                    // Each pinch steps the stored level (1 to 4) by one. Spreading moves 2→3, 3→4,
                    // 4 stays 4, and any other value goes to 2. Pinching in moves 4→3, 3→2, 2→1.
                    // An equal distance counts as pinching in. Trace: stored level 2, start 500,
                    // end 700 → changeFont('3'), the large-font toast, and 3 is stored.
                    if (distance > fontPinchDistance) {
                        // 放大
                        fontSize = App.getInstance().getFontSize();
                        if (fontSize == 4) {
                            webView.loadUrl("javascript:changeFont('4')");
                            fontSize = 4;
                            Toast.makeText(getActivity(), "超大号字体", Toast.LENGTH_SHORT).show();
                        } else if (fontSize == 3) {
                            webView.loadUrl("javascript:changeFont('4')");
                            fontSize = 4;
                            Toast.makeText(getActivity(), "超大号字体", Toast.LENGTH_SHORT).show();
                        } else if (fontSize == 2) {
                            webView.loadUrl("javascript:changeFont('3')");
                            fontSize = 3;
                            Toast.makeText(getActivity(), "大号字体", Toast.LENGTH_SHORT).show();
                        } else {
                            webView.loadUrl("javascript:changeFont('2')");
                            fontSize = 2;
                            Toast.makeText(getActivity(), "中号字体", Toast.LENGTH_SHORT).show();

                        }
                        App.getInstance().setFontSize(fontSize);
                    } else {
                        // 缩小
                        fontSize = App.getInstance().getFontSize();
                        if (fontSize == 4) {
                            webView.loadUrl("javascript:changeFont('3')");
                            fontSize = 3;
                            Toast.makeText(getActivity(), "大号字体", Toast.LENGTH_SHORT).show();
                        } else if (fontSize == 3) {
                            webView.loadUrl("javascript:changeFont('2')");
                            fontSize = 2;
                            Toast.makeText(getActivity(), "中号字体", Toast.LENGTH_SHORT).show();
                        } else if (fontSize == 2) {
                            webView.loadUrl("javascript:changeFont('1')");
                            fontSize = 1;
                            Toast.makeText(getActivity(), "小号字体", Toast.LENGTH_SHORT).show();
                        } else {
                            // The page gets size 1, but the stored level keeps whatever value it
                            // had.
                            webView.loadUrl("javascript:changeFont('1')");
                            Toast.makeText(getActivity(), "小号字体", Toast.LENGTH_SHORT).show();
                        }
                        App.getInstance().setFontSize(fontSize);
                    }
                    // Two-finger down, up and move events are consumed so the WebView does not
                    // also act on them. Every other event returns false and passes on, so ordinary
                    // scrolling still works.
                    return true;
                } else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_MOVE && 2 == touchCount) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 设置WebView根据手指事件来改变父容器对Touch事件的拦截状态
     *
     * @param disallowIntercept
     */
    private void setParentDisallowIntercept(boolean disallowIntercept) {
        // The parent is checked first because a detached WebView has none.
        if (webView.getParent() != null) {
            webView.getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }

    /**
     * 收到字体大小事件时通知页面切换字体
     *
     * @param event
     * @throws Exception
     */
    private void onFontChange(Object event) throws Exception {
        // Forwards the level carried by a FontSizeHolder bus event to the page's changeFont.
        if (event instanceof FontSizeHolder) {
            FontSizeHolder holder = (FontSizeHolder) event;
            webView.loadUrl("javascript:changeFont('" + holder.getFontSize() + "')");
        }

    }

    /**
     * The stored token is sent only when the isLogin preference is true, otherwise an empty
     * string. The id comes from the current content, so content and its data must be set.
     */
    private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        if (getBooleanPref("isLogin")) {
            presenter.loadNewsContent(content.getData().getId(), getStringPref("token"));
        } else {
            presenter.loadNewsContent(content.getData().getId(), "");
        }
    }

    @Override
    public void showNewsAds(AdsBean adsBean) {
        // A null response or null data hides both slots, because such a response does not say
        // which slot it was meant for.
        if (adsBean == null) {
            rl_photo.setVisibility(View.GONE);
            rl_photo2.setVisibility(View.GONE);
            return;
        }

        AdsBean.DataBeanX data = adsBean.getData();
        if (data == null) {
            rl_photo.setVisibility(View.GONE);
            rl_photo2.setVisibility(View.GONE);
            return;
        }

        // The mark, compared case-insensitively, chooses the slot, and an unknown mark leaves both
        // slots unchanged. The top click listener is set on the rl_photo container, while the
        // bottom one is set on the iv_photo2 image.
        if (data.getMark().toLowerCase().equals("app_details_top")) {
            AdsBean.DataBeanX.DataBean banner = data.getData();
            if (banner == null) {
                rl_photo.setVisibility(View.GONE);
            } else {
                rl_photo.setVisibility(View.VISIBLE);
                Glide.with(context).load(banner.getImageurl()).apply(requestOptions).into(iv_photo);
                rl_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", banner.getLinkurl());
                        startActivity(intent);
                    }
                });
            }
        } else if (data.getMark().toLowerCase().equals("app_details_bottom")) {
            AdsBean.DataBeanX.DataBean banner = data.getData();
            if (banner == null) {
                rl_photo2.setVisibility(View.GONE);
            } else {
                rl_photo2.setVisibility(View.VISIBLE);
                Glide.with(context).load(banner.getImageurl()).apply(requestOptions).into(iv_photo2);
                iv_photo2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", banner.getLinkurl());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void showDeleteFavoriteResult(BaseModel baseModel) {

    }

    @Override
    public void showNewsContentFailure() {

    }

    @Override
    public void showNewsContent(NewsContent newsContent) {
        // Ends the refresh animation, publishes the article on the bus for other subscribers, and
        // stores it so the next refresh uses its id. It then reinitializes the page directly,
        // because no page reload follows to trigger onPageFinished.
        refreshLayout.finishRefresh();
        App.getInstance().getRxBus().publish(new NewsContentHolder(newsContent));
        this.content = newsContent;


        String json = new Gson().toJson(newsContent);
        if (webView != null)
            webView.loadUrl("javascript: init(" + json + ")");

    }

    @Override
    public void showCancelLikeResult(BaseModel baseModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showCancelLikeFailure() {

    }

    @Override
    public void showLikeResult(BaseModel baseModel) {

    }

    @Override
    public void showFavoriteFailure() {

    }

    @Override
    public void showLikeFailure() {

    }

    @Override
    public void onDestroy() {
        // Both clients are detached before destroy so no further callbacks reach this fragment.
        // Nulling the field is what the webView null checks in the page callbacks test for.
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.destroy();
        webView = null;

        // Ends the bus subscription and any image downloads still in progress.
        disposables.dispose();
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    /**
     * Countdown whose only effect is to request the bottom ad again when it finishes; ticks do
     * nothing.
     */
    public class AdCountDownTimer extends CountDownTimer {

        public AdCountDownTimer(long millisInFuture, long countDownInterval) {// 参数依次为总时长,和计时的时间间隔
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {//计时完毕时触发再次请求数据
            presenter.loadNewsAds("", "app_details_bottom");
        }

    }


    /**
     * Creates the fragment with the article stored under "newsContent", the key initData reads
     * back.
     */
    public static NewsContentSelfFragment newInstance(NewsContent content) {

        Bundle args = new Bundle();
        args.putSerializable("newsContent", content);
        NewsContentSelfFragment fragment = new NewsContentSelfFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Published on the bus when the page reports initFinish. It carries no data.
     */
    public static class InitFinishedEvent {
    }

    /**
     * Exposed to page script as window.DZ. Its methods are called on a WebView background thread,
     * not the UI thread.
     */
    final class JsBridge {

        @JavascriptInterface
        public void onDZGoodClicked(String aid) {
        }


        @JavascriptInterface
        public void onDZBadClicked(String aid) {
        }


        @JavascriptInterface
        public void onRecommendClicked(String aid, String newid) {
        }


        /**
         * 点击文章中的图片，打开图片浏览页
         *
         * @param position 图片位置
         * @param str      图片地址
         */
        @JavascriptInterface
        public void imageClicked(String position, String str, String str_arry, String width, String scale, String Reset) {
            // Only the position and the image URL are passed to the photo viewer; the other page
            // arguments are ignored.
            Intent intent = new Intent(getActivity(), BrosePhotoOneActivity.class);
            intent.putExtra("imageUrl", str);
            intent.putExtra("position", position);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.activity_pop_in, R.anim.activity_pop_out);
        }


        @JavascriptInterface
        public void initFinish() {
            // Announces page readiness, then applies the stored font level so the page matches the
            // current setting. webView is copied to a local first so the posted lambda uses the
            // same instance.
            App.getInstance().getRxBus().publish(new InitFinishedEvent());
            int fontSize = App.getInstance().getFontSize();
            // The bridge runs on its own thread; the WebView is called on the UI thread.
            WebView view = webView;
            view.post(() -> view.loadUrl("javascript:changeFont('" + fontSize + "')"));
        }

        @JavascriptInterface
        public void isExistImg(final String src, final String order) {
            // Downloads src through Glide on an io thread, then gives the local file path back to
            // the page's changeImgSrc together with the page-supplied order. Integer.MIN_VALUE for
            // both dimensions asks Glide for the original size. A null file emits nothing, leaving
            // the page image unchanged, and errors are only printed.
            Log.i("isExistImg", "src      " + src + "order      " + order);
            disposables.add(Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    // 同步获取图片文件，会阻塞，需在后台线程执行
                    File file = Glide.with(App.getInstance().getApplicationContext())
                            .load(src)
                            .apply(requestOptions)
                            .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    if (file != null) {
                        String imgAbsolutePath = file.getAbsolutePath();
                        e.onNext(imgAbsolutePath);
                    }
                }
            })

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    // 在这之后执行的操作 变为main线程
                    .subscribe(new io.reactivex.functions.Consumer<String>() {
                        @Override
                        public void accept(String path) throws Exception {
                            // order and path are placed inside single quotes in the script text.
                            webView.loadUrl("javascript:changeImgSrc('" + order + "','" + path + "');");

                        }
                    }, Throwable::printStackTrace));


        }
    }

    /**
     * Bus event carrying a font level; onFontChange passes its value to the page's changeFont.
     */
    public static class FontSizeHolder {
        private int fontSize;

        public FontSizeHolder(int fontSize) {
            this.fontSize = fontSize;
        }

        public int getFontSize() {
            return fontSize;
        }

        public void setFontSize(int fontSize) {
            this.fontSize = fontSize;
        }
    }

    /**
     * Bus event published by showNewsContent with each refreshed article.
     */
    public static class NewsContentHolder {

        private NewsContent content;


        public NewsContentHolder(NewsContent content) {
            this.content = content;
        }

        public NewsContent getContent() {
            return content;
        }

        public void setContent(NewsContent content) {
            this.content = content;
        }
    }

}
