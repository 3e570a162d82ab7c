/*
 * Shows one news item in a ViewPager and handles its bar actions: like, favorite, comment, share,
 * and a settings dialog for font size and brightness. initPresenter reads the item id from the
 * intent, builds the reply popup and subscribes to the app RxBus. initInjection injects the
 * presenter and requests the content, which arrives in showNewsContent; that method stores
 * newsContent, sets badges and icons, and installs the pager adapter. Like, favorite and comment
 * clicks call the presenter, and the matching show...Result callbacks update newsContent and the
 * icons so the next click toggles the other way. Login state comes from the boolean "isLogin"
 * preference and the token from "token"; logged-out clicks open LoginActivity.
 */
package com.seldavia.culture.activity;

import io.reactivex.functions.Consumer;

import io.reactivex.annotations.NonNull;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldavia.culture.App;
import com.seldavia.culture.R;
import com.seldavia.culture.adapter.NewsContentAdapter;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.AdsBean;
import com.seldavia.culture.entity.NewsContent;
import com.seldavia.culture.fragment.NewsCommentFragment;
import com.seldavia.culture.fragment.NewsContentSelfFragment;
import com.seldavia.culture.injector.NewscontentComponent;
import com.seldavia.culture.injector.ActivityModule;
import com.seldavia.culture.presenter.NewsPresenter;
import com.seldavia.culture.util.CommonUtils;
import com.seldavia.culture.view.NewsContentPopWindow;
import com.seldavia.culture.view.LoadingWidget;
import com.seldavia.culture.view.NewsContentAlertDialog;

import contracts.NewsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import q.rorbin.badgeview.QBadgeView;

/**
 * Serves both as the presenter's view (NewsContract.NewsView) and as the font size listener of the
 * settings dialog.
 */
public class NewscontentActivity  extends BaseMvvpActivity<NewsPresenter> implements NewsContract.NewsView, NewsContentAlertDialog.FontSizeListener{
    /**
     * Request code for the system write-settings screen; onActivityResult matches on it to reopen
     * the settings dialog.
     */
    private static final int REQUEST_CODE_WRITE_SETTINGS = 1;
    @BindView(R.id.vp_news_content)
    ViewPager vp_news_content;
    @BindView(R.id.iv_save)
    ImageView iv_save;
    @BindView(R.id.iv_support)
    ImageView iv_support;
    @BindView(R.id.content_loading)
    LoadingWidget loadingWidget;
    @BindView(R.id.iv_comment)
    ImageView iv_comment;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    /**
     * Null until showNewsContent gets a code "1" reply. The click handlers check it, and the like
     * and favorite results edit its data in place so the next toggle reads the new state.
     */
    private NewsContent newsContent;
    NewsContentAdapter adapter;
    private PopupWindow popupWindow;
    private EditText replyEdit;
    private TextView submitView;
    /**
     * Item id from the launching intent's "id" extra, used both to load the content and to post
     * comments.
     */
    private String newsId;
    /**
     * A single badge is reused for the like count, so each setBadgeNumber replaces the previous
     * number on iv_support.
     */
    private QBadgeView supportBadge;
    /**
     * Created on the first settings click and reused afterwards; onActivityResult also relies on
     * it having been created there.
     */
    private NewsContentAlertDialog settingDialog;
    AppCompatTextView titleView;
    /**
     * Holds the RxBus subscription so onDestroy can dispose it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_content;
    }
    /**
     * Collects the src values of <img> tags in document order using two regexes: the first finds
     * each tag and captures its attributes, and the second takes the first quoted src inside them.
     * Only all-lowercase or all-uppercase tag and attribute names match. For example, <img
     * class="a" src="x.png"/> gives the attribute text ' class="a" src="x.png"' and the URL x.png.
     * A tag without src adds nothing, and HTML without images returns an empty list.
     */
    public static List<String> extractImageUrls(String html) {
        List<String> imageUrls = new ArrayList<>();

        // 定义 <img> 标签的正则表达式
        Pattern imgPattern = Pattern.compile("<(img|IMG)(.*?)(/>|></img>|>)");

        // 定义匹配图片 URL 的正则表达式
        Pattern urlPattern = Pattern.compile("(src|SRC)=(\"|')(.*?)(\"|')");

        // 进行匹配
        Matcher matcher = imgPattern.matcher(html);
        boolean result = matcher.find();

        // 提取所有图片 URL
        while (result) {
            // Group 2 is the text between the tag name and the tag's end; the reluctant match
            // stops at the first /> or > it reaches.
            String img = matcher.group(2);
            Matcher urlMatcher = urlPattern.matcher(img);

            if (urlMatcher.find()) {
                imageUrls.add(urlMatcher.group(3));
            }

            result = matcher.find();
        }

        return imageUrls;
    }
    @Override
    protected void initPresenter() {
        // The popup is built first so its views exist before any click; this step also looks up
        // titleView, which showNewsContent fills later.
        setupQuickReplyPopup();
        newsId = getIntent().getStringExtra("id");
        // Page index 1, the page the comment icon jumps to, turns off the activity's swipe-back;
        // any other page turns it on again.
        vp_news_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                if(position ==1){
                    getSwipeBackHelper().setSwipeBackEnable(false);
                }else{
                    getSwipeBackHelper().setSwipeBackEnable(true);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        supportBadge = new QBadgeView(this);
        // Events are observed on the main thread because the handler touches views.
        // InitFinishedEvent hides the loading widget, which showNewsContent leaves visible on
        // success. A NewsContentHolder refreshes the comment and like badges from the holder's
        // counts, while the save and like icons come from this activity's newsContent.
        disposables.add(((App) getApplication()).getRxBus().toObservable().
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        new Consumer<Object>() {
                            @Override
                            public void accept(@NonNull Object event) throws Exception {
                                if (event instanceof NewsContentSelfFragment.InitFinishedEvent) {
                                    loadingWidget.hide();
                                }
                                else if(event instanceof NewsContentSelfFragment.NewsContentHolder) {
                                    NewsContentSelfFragment.NewsContentHolder holder = (NewsContentSelfFragment.NewsContentHolder) event;

                                    // An empty or "0" count leaves the badge untouched. Any other
                                    // value is parsed with Integer.valueOf, which throws
                                    // NumberFormatException for non-numeric text.
                                    if(TextUtils.isEmpty(holder.getContent().getData().getComment_count()) ||
                                            "0".equals(holder.getContent().getData().getComment_count() )){

                                    }else{
                                        new QBadgeView(NewscontentActivity.this)
                                                .bindTarget(iv_comment)
                                                .setBadgeNumber(Integer.valueOf(holder.getContent().getData().getComment_count()));
                                    }
                                    if(TextUtils.isEmpty(holder.getContent().getData().getPost_like()) ||
                                            "0".equals(holder.getContent().getData().getPost_like() )){

                                    }else{
                                        supportBadge.bindTarget(iv_support)
                                                .setBadgeNumber(Integer.valueOf(holder.getContent().getData().getPost_like()));
                                    }
                                    if("1".equals(newsContent.getData().getFavorite())){
                                        iv_save.setImageResource(R.mipmap.iv_saved);
                                    }else{
                                        iv_save.setImageResource(R.mipmap.iv_save);
                                    }
                                    if("1".equals(newsContent.getData().getDolike())){
                                        iv_support.setImageResource(R.mipmap.iv_supportd);
                                    }else{
                                        iv_support.setImageResource(R.mipmap.iv_support);
                                    }
                                }
                            }
                        }
                )
        );
    }

    /**
     * Builds the quick reply popup once. It is full width and content height, focusable so the
     * edit box takes input, dismissed by outside touches, and resized with the soft keyboard. The
     * tv_comment click shows it and dims the window; the dismiss listener set here restores the
     * window.
     */
    private void setupQuickReplyPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_quick_reply, null);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00C0C0C0));
        popupWindow.setFocusable(true); //获得焦点
        popupWindow.setOutsideTouchable(true);  //点击外部消失
        popupWindow.update();
        //键盘盖住输入框
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //添加动画
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        //关闭弹窗
        ImageView closeUpButton = popupView.findViewById(R.id.join_close);
        closeUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });
        // titleView is looked up in the activity layout, not in popupView.
        titleView = findViewById(R.id.tv_title);
        replyEdit = popupView.findViewById(R.id.join_des_edit);
        submitView = popupView.findViewById(R.id.tv_submit);
        // 提交事件
        submitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input sends nothing, but the popup is dismissed in every case
                // below. The comment sent is the untrimmed text, and its result comes back to
                // showCommentResult.
                if(TextUtils.isEmpty(replyEdit.getText().toString().trim())){

                }else{
                    // When logged out, LoginActivity opens instead; the typed text is not cleared
                    // here.
                    if(getBooleanPref("isLogin")){
                        presenter.commentNews(getStringPref("token"),
                                newsId,
                                replyEdit.getText().toString());
                    }else{
                        Intent intent = new Intent().setClass(
                                NewscontentActivity.this,
                                LoginActivity.class
                        );
                        startActivity(intent);
                    }
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //回到原来的透明度
                setWindowAlpha(1f);
            }
        });
    }

    @Override
    protected void initInjection() {
        // Injection runs before the first presenter call below. Content is requested with the
        // saved token when logged in and with an empty token otherwise, and the reply arrives in
        // showNewsContent.
        NewscontentComponent.builder()
                .activityModule(new ActivityModule(this))
                .build().inject(this);
        // Loading stays visible until showNewsContent gets a non-"1" code or the content fragment
        // posts InitFinishedEvent.
        loadingWidget.setNewsContentView(true);
        loadingWidget.showLoading();
        if(getBooleanPref("isLogin")){
            presenter.loadNewsContent(newsId,
                    getStringPref("token"));
        }else{
            presenter.loadNewsContent(newsId,
                    "");
        }
    }
    @Override
    public void onFontSizeSelected(int selected) {
        App.getInstance().getRxBus().publish(new NewsContentSelfFragment.FontSizeHolder(selected));
        App.getInstance().setFontSize(selected);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showNewsContentFailure() {

    }

    @Override
    public void showFavoriteFailure() {

    }
    /**
     * 设置pop弹窗透明度
     */
    public void setWindowAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha == 1f) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getWindow().setAttributes(lp);

    }

    @Override
    public void showNewsAds(AdsBean adsBean) {
    }

    @Override
    public void showNewsAdsFailure() {

    }

    /**
     * Only code "1" counts as success: it stores the content, sets badges and icons the same way
     * the RxBus handler does, then creates the pager adapter from the content and shows the title.
     * Any other code hides the loading widget and leaves newsContent as it was, which is null on
     * the first load, so like, save and share show the no-content toast.
     */
    @Override
    public void showNewsContent(NewsContent newsContent) {
        if("1".equals(newsContent.getcode())){
            this.newsContent = newsContent;
            if(TextUtils.isEmpty(this.newsContent.getData().getComment_count()) ||
                    "0".equals(this.newsContent.getData().getComment_count() )){

            }else{
                new QBadgeView(this)
                        .bindTarget(iv_comment)
                        .setBadgeNumber(Integer.valueOf(this.newsContent.getData().getComment_count()));
            }
            if(TextUtils.isEmpty(this.newsContent.getData().getPost_like()) ||
                    "0".equals(this.newsContent.getData().getPost_like() )){

            }else{
                supportBadge.bindTarget(iv_support)
                        .setBadgeNumber(Integer.valueOf(this.newsContent.getData().getPost_like()));
            }
            if("1".equals(newsContent.getData().getFavorite())){
                iv_save.setImageResource(R.mipmap.iv_saved);
            }else{
                iv_save.setImageResource(R.mipmap.iv_save);
            }
            if("1".equals(newsContent.getData().getDolike())){
                iv_support.setImageResource(R.mipmap.iv_supportd);
            }else{
                iv_support.setImageResource(R.mipmap.iv_support);
            }
            // The adapter receives the whole content, and setting it replaces any pages shown
            // before.
            adapter = new NewsContentAdapter(getSupportFragmentManager(), NewscontentActivity.this, newsContent);
            vp_news_content.setAdapter(adapter);
            titleView.setText(newsContent.getData().getPost_title());
        }else{
            loadingWidget.hide();
        }
    }

    @Override
    public void showLikeFailure() {
        Toast.makeText(this,"失败",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCancelLikeFailure() {
        Toast.makeText(this,"失败",Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_WRITE_SETTINGS) {
            if (Settings.System.canWrite(this)) {
                settingDialog.show();
                settingDialog.getBrightnessBar().setOnSeekBarChangeListener(new SeekBarListener(this));
            }
        }
    }

    @Override
    public void showLikeResult(BaseModel baseModel) {

        Toast.makeText(NewscontentActivity.this,baseModel.getMsg(),Toast.LENGTH_SHORT).show();
        if("1".equals(baseModel.getcode())){
            iv_support.setImageResource(R.mipmap.iv_supportd);
            newsContent.getData().setDolike("1");
            newsContent.getData().setPost_like(
                    String.valueOf(Integer.valueOf(newsContent.getData().getPost_like()) + 1));
            supportBadge.bindTarget(iv_support)
                    .setBadgeNumber(Integer.valueOf(newsContent.getData().getPost_like()));
        }
    }

    @Override
    public void showCancelLikeResult(BaseModel baseModel) {
        Toast.makeText(NewscontentActivity.this,baseModel.getMsg(),Toast.LENGTH_SHORT).show();
        if("1".equals(baseModel.getcode())){
            iv_support.setImageResource(R.mipmap.iv_support);
            newsContent.getData().setDolike("0");
            newsContent.getData().setPost_like(
                    String.valueOf(Integer.valueOf(newsContent.getData().getPost_like()) - 1));
            supportBadge.bindTarget(iv_support)
                    .setBadgeNumber(Integer.valueOf(newsContent.getData().getPost_like()));
        }
    }

    @Override
    public void showCommentResult(BaseModel baseModel) {

        Toast.makeText(NewscontentActivity.this,baseModel.getMsg(),Toast.LENGTH_SHORT).show();
        if("1".equals(baseModel.getcode())){
            App.getInstance().getRxBus().publish(new NewsCommentFragment.RefreshEvent());
        }
    }

    @Override
    public void showFavoriteResult(BaseModel baseModel) {
        Toast.makeText(NewscontentActivity.this,baseModel.getMsg(),Toast.LENGTH_SHORT).show();
        if("1".equals(baseModel.getcode())){
            iv_save.setImageResource(R.mipmap.iv_saved);
            newsContent.getData().setFavorite("1");
        }
    }

    @Override
    public void showDeleteFavoriteResult(BaseModel baseModel) {
        Toast.makeText(NewscontentActivity.this,baseModel.getMsg(),Toast.LENGTH_SHORT).show();
        if("1".equals(baseModel.getcode())){
            iv_save.setImageResource(R.mipmap.iv_save);
            newsContent.getData().setFavorite("0");
        }
    }

    /**
     * One handler for all the bar views listed here; the binding class forwards each of their
     * clicks to it.
     */
    @OnClick({R.id.iv_back,
            R.id.iv_save,
            R.id.iv_support,
            R.id.tv_comment,
            R.id.iv_share,
            R.id.iv_comment,
            R.id.iv_top_setting})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comment:
                // The reply popup is anchored at the bottom right of the window and the window is
                // dimmed to 0.5; the popup's dismiss listener undoes the dim.
                if(getBooleanPref("isLogin")){
                    popupWindow.showAtLocation(tv_comment, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
                    setWindowAlpha(0.5f);
                }else{
                    Intent intent = new Intent().setClass(NewscontentActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_comment:
                if(getBooleanPref("isLogin")){
                    // Jumps to pager page 1, where swipe-back is turned off.
                    vp_news_content.setCurrentItem(1);
                }else{
                    Intent intent = new Intent().setClass(NewscontentActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_support:
                // newsContent is null until a successful load, so like, save and share stop here
                // with a toast.
                if(newsContent == null){
                    Toast.makeText(NewscontentActivity.this,
                            "暂无新闻内容，请稍后再试！",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if(getBooleanPref("isLogin")){
                    // Dolike "1" sends the unlike request through cancelLike; its result comes back
                    // to showCancelLikeResult.
                    if("1".equals(newsContent.getData().getDolike())){
                        presenter.cancelLike(this.newsContent.getData().getId(),
                                getStringPref("token"));
                    }else{
                        // likeNews takes the token first and the id second, the reverse order of
                        // cancelLike; its result comes back to showLikeResult.
                        presenter.likeNews(
                                getStringPref("token"),
                                this.newsContent.getData().getId()
                        );
                    }
                }else{
                    Intent intent = new Intent().setClass(NewscontentActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_save:
                if(newsContent == null){
                    Toast.makeText(NewscontentActivity.this,
                            "暂无新闻内容，请稍后再试！",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if(getBooleanPref("isLogin")){
                    // Favorite "1" removes the favorite through deleteFavorite; otherwise addFavorite
                    // adds it with the title.
                    if("1".equals(newsContent.getData().getFavorite())){
                        presenter.deleteFavorite(
                                getStringPref("token"),
                                this.newsContent.getData().getId()
                        );
                    }else{
                        presenter.addFavorite(
                                getStringPref("token"),
                                this.newsContent.getData().getPost_title(),
                                this.newsContent.getData().getId()
                        );
                    }
                }else{
                    Intent intent = new Intent().setClass(NewscontentActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_share:
                if(newsContent == null){
                    Toast.makeText(NewscontentActivity.this,
                            "暂无新闻内容，请稍后再试！",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                List<String> imageUrls = extractImageUrls(newsContent.getData().getHtml());
                String firstImageUrl = null;
                if (imageUrls.size() > 0) {
                    firstImageUrl = imageUrls.get(0);
                }
                // The share dialog receives the title, an empty description, the share link and
                // the thumbnail from getMore().
                CommonUtils.showShareDialog(
                        this,
                        newsContent.getData().getPost_title(),
                        "",
                        newsContent.getData().getShare(),
                        newsContent.getData().getMore().getThumbnail());
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_top_setting:
                // The dialog is created once and reused, but its listeners, activity and initial
                // font are set again on each click.
                if (settingDialog == null) {
                    settingDialog = new NewsContentAlertDialog(this);
                }
                settingDialog.setFontSizeListener(this);
                settingDialog.setDislikeListener(new NewsContentAlertDialog.DislikeListener() {
                    @Override
                    public void onDislike() {
                        settingDialog.dismiss();
                        finish();
                    }
                });
                settingDialog.setActivity(this);
                settingDialog.setInitialFont(App.getInstance().getFontSize());
                // With write permission, the dialog opens directly and the brightness bar passes
                // its progress to settingDialog.setBrightness when released. Without it, the
                // system write-settings screen for this package opens and onActivityResult
                // continues from there.
                if (Settings.System.canWrite(this)) {
                    settingDialog.show();
                    settingDialog.getBrightnessBar().setOnSeekBarChangeListener(
                            new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    // do nothing
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                    // do nothing
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    settingDialog.setBrightness(seekBar.getProgress());
                                }
                            });
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUEST_CODE_WRITE_SETTINGS);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the RxBus subscription stops event handling once the activity is destroyed.
        super.onDestroy();
        disposables.dispose();
    }
    /**
     * Writes a brightness level to system settings. It first switches the brightness mode to
     * manual, then stores the level and notifies observers of the brightness URI. It needs the
     * write-settings permission that is checked before the dialog opens.
     */
    public static void setSystemBrightness(ContentResolver contentResolver, int value) {
        Settings.System.putInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        final Uri uri = Settings.System
                .getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        Settings.System.putInt(contentResolver,
                Settings.System.SCREEN_BRIGHTNESS, value);
        contentResolver.notifyChange(uri , null);
    }
    /**
     * Applies the level to this window and then saves it system-wide. The window value is the
     * level divided by 255, so 128 gives about 0.502; the same raw level goes to
     * setSystemBrightness.
     */
    final void applyBrightness(int brightness) {
        // 应用亮度大小
        WindowManager.LayoutParams lyp = getWindow().getAttributes();
        lyp.screenBrightness = (float) brightness / 255;
        getWindow().setAttributes(lyp);

        // 保存亮度大小, 其中主要使用了 ContentProvider
        setSystemBrightness(getContentResolver(), brightness);
    }
}
