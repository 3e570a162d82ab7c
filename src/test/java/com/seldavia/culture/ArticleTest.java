/*
 * Drives the article screen NewscontentActivity end to end under Robolectric against the portal
 * test server. It covers reading an article, the like and favourite toggles, comments, sharing,
 * reading settings, pinch font changes and the image viewer. Each test opens the screen through
 * open, which builds the activity with an id extra and waits for the pager adapter, then reaches
 * the content and comment fragments through page. Robolectric's WebView runs no script, so tests
 * fire the client callbacks and the DZ bridge methods by hand and check the javascript: URL the
 * screen loads in reply. Login goes straight through UserApi and writes the token and flag into
 * preferences, so it must run before open.
 */
package com.seldavia.culture;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.seldavia.culture.activity.BrosePhotoOneActivity;
import com.seldavia.culture.activity.LoginActivity;
import com.seldavia.culture.activity.NewscontentActivity;
import com.seldavia.culture.adapter.NewsCommentAdapter;
import com.seldavia.culture.fragment.NewsCommentFragment;
import com.seldavia.culture.fragment.NewsContentSelfFragment;
import com.seldavia.culture.util.PreferenceUtils;
import com.seldavia.culture.view.NewsContentAlertDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import api.UserApi;
import io.reactivex.plugins.RxJavaPlugins;
import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ArticleTest extends PortalTestBase {

    /**
     * Application context used for the intents and preference writes below.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Empty until login runs; tests that pass it to UserApi afterwards must call login first.
     */
    private String token = "";
    /**
     * Set by each open call and kept so a test can drive the rest of the lifecycle, as the
     * reading-settings test does to destroy the finished screen.
     */
    private ActivityController<NewscontentActivity> controller;

    private void login() {
        // blockingFirst waits for the first login response, so the token is known before it is
        // written to preferences.
        token = UserApi.login("13800000000", "123456").blockingFirst().getData().getToken();
        // Stores the logged-in flag and token in preferences so a screen built afterwards acts for
        // this user.
        PreferenceUtils.putBoolean(app, "isLogin", true);
        PreferenceUtils.putString(app, "token", token);
    }

    /** Opens the article as a news row does, and waits for its content. */
    private NewscontentActivity open(String id) {
        // setup runs create, start and resume, so the screen's loading work has begun by the time
        // the controller returns.
        controller = Robolectric.buildActivity(NewscontentActivity.class,
                new Intent(app, NewscontentActivity.class).putExtra("id", id)).setup();
        NewscontentActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.vp_news_content);
        // Waiting for the pager adapter lets page find the content and comment fragments
        // afterwards.
        await(() -> pager.getAdapter() != null);
        return activity;
    }

    /**
     * Returns the first attached fragment of the given class, and fails the test with an
     * AssertionError rather than returning null when none is attached.
     */
    private static <T extends Fragment> T page(NewscontentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static ShadowWebView web(NewscontentActivity activity) {
        // Goes through the content fragment's view, so that fragment must already be attached.
        return shadowOf((WebView) page(activity, NewsContentSelfFragment.class).getView().findViewById(R.id.webView));
    }

    /** What the page does through the DZ bridge (Robolectric's WebView runs no JavaScript). */
    private static void bridge(ShadowWebView web, String method, String... args) throws Exception {
        // getMethod finds only public methods whose parameters are all String, one per argument,
        // so initFinish is looked up with none and imageClicked with six.
        Object dz = web.getJavascriptInterface("DZ");
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = dz.getClass().getMethod(method, types);
        // Lets the call go through even when the bridge's class itself is not public.
        m.setAccessible(true);
        m.invoke(dz, (Object[]) args);
    }

    /**
     * Returns the text of the first visible QBadgeView among the target's siblings, or null when
     * none is visible, so the badge must sit in the same parent as the icon it counts.
     */
    private static String badge(View target) {
        ViewGroup box = (ViewGroup) target.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            View v = box.getChildAt(i);
            if (v instanceof QBadgeView && v.getVisibility() == View.VISIBLE) return ((TextView) v).getText().toString();
        }
        return null;
    }

    private static int icon(NewscontentActivity activity, int id) {
        // The resource id the drawable was created from tells the plain icon from the active one.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void click(View view) {
        view.performClick();
        // performClick may only post work; idling the main looper runs what was posted before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitToast(String text) {
        // Passes at once when the latest toast already has this text, so consecutive waits in one
        // test use different texts.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Runs the main looper while this much time passes, for work that shows no sign of ending. */
    private static void letPass(long millis) {
        // Real clock time decides when this ends, so letPass(2000) keeps the looper running for
        // about two real seconds.
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() > end);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class, not its superclasses, so the field
        // must be declared there.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static void pinch(View view, int from, int to) {
        // Sends only the second finger's down and up events; pinch(view, 100, 300) starts with the
        // pointers 100 apart and ends 300 apart, a spread, while 300 to 100 is a squeeze.
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN, from));
        view.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP, to));
    }

    private static MotionEvent twoFingers(int action, int gap) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            // Pointer 0 sits at x 100 and pointer 1 at 100 plus gap, both at y 100, so the gap is
            // the only distance that changes between the two events.
            coords[i].x = 100 + i * gap;
            coords[i].y = 100;
        }
        // Shifting 1 by ACTION_POINTER_INDEX_SHIFT marks pointer index 1 as the one going down or
        // up; the times, states, device, edge flags, source and flags are zero and both precisions
        // one.
        return MotionEvent.obtain(0, 0, action | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, props, coords,
                0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void readArticleWithBadgesPageAdsAndRefresh() throws Exception {
        NewscontentActivity a = open("1");
        // Article 1 is checked for its seeded title, comment badge of 12, like badge of 7 and both
        // icons in their inactive state.
        assertEquals("非遗传承人走进校园 剪纸课堂受热捧", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("12", badge(a.findViewById(R.id.iv_comment)));
        assertEquals("7", badge(a.findViewById(R.id.iv_support)));
        assertEquals(R.mipmap.iv_support, icon(a, R.id.iv_support));
        assertEquals(R.mipmap.iv_save, icon(a, R.id.iv_save));
        View loading = a.findViewById(R.id.content_loading);
        // The loading view stays up until the page reports initFinish below.
        assertEquals(View.VISIBLE, loading.getVisibility());

        ShadowWebView web = web(a);
        assertEquals("file:///android_asset/article.html", web.getLastLoadedUrl());
        // Robolectric will not run the bundled page, so the test checks that it at least defines
        // the functions the screen calls and calls the bridge methods the test invokes.
        String html = new String(a.getAssets().open("article.html").readAllBytes(), "UTF-8");
        for (String part : new String[]{"function init(", "function changeFont(", "function changeImgSrc(",
                "DZ.initFinish(", "DZ.imageClicked(", "DZ.isExistImg("}) {
            assertTrue(part, html.contains(part));
        }
        WebView view = a.findViewById(R.id.webView);
        // Firing progress 100 and page-finished by hand makes the screen send init with the
        // article data and show both ad boxes.
        web.getWebChromeClient().onProgressChanged(view, 100);
        web.getWebViewClient().onPageFinished(view, web.getLastLoadedUrl());
        View top = a.findViewById(R.id.rl_photo);
        View bottom = a.findViewById(R.id.rl_photo2);
        await(() -> top.getVisibility() == View.VISIBLE && bottom.getVisibility() == View.VISIBLE);
        assertTrue(web.getLastLoadedUrl().startsWith("javascript: init({"));
        assertTrue(web.getLastLoadedUrl().contains("剪纸课堂受热捧"));

        // After initFinish the loading view goes and the current font size, 2 at this point, is
        // pushed to the page.
        bridge(web, "initFinish");
        await(() -> loading.getVisibility() == View.GONE);
        assertEquals("javascript:changeFont('2')", web.getLastLoadedUrl());
        // An image the screen can resolve is answered with changeImgSrc for index 0 and a path
        // starting with a slash.
        bridge(web, "isExistImg", "http://img.portal.example/img/a1-1.png", "0");
        await(() -> web.getLastLoadedUrl().startsWith("javascript:changeImgSrc('0','/"));
        // An image URL the server does not serve must not raise an RxJava error that no subscriber
        // handles; the global handler collects any such error for two seconds and is reset in
        // finally so later tests get the default behaviour.
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            bridge(web, "isExistImg", "http://www.portal.example/img/gone.png", "1");
            letPass(2000);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
        assertEquals(Collections.emptyList(), unhandled);

        ((RefreshLayout) page(a, NewsContentSelfFragment.class).getView().findViewById(R.id.refreshLayout)).autoRefresh();
        // The last URL was changeImgSrc, so seeing init again proves the refresh reloaded the
        // article.
        await(() -> web.getLastLoadedUrl().startsWith("javascript: init({"));
    }

    @Test
    public void actionsWaitForContentAndSendGuestsToLogin() {
        // Article 999 has no content on the server; once loading stops, the save action shows a
        // toast instead of acting.
        NewscontentActivity missing = Robolectric.buildActivity(NewscontentActivity.class,
                new Intent(app, NewscontentActivity.class).putExtra("id", "999")).setup().get();
        View loading = missing.findViewById(R.id.content_loading);
        await(() -> loading.getVisibility() == View.GONE);
        click(missing.findViewById(R.id.iv_save));
        assertEquals("暂无新闻内容，请稍后再试！", ShadowToast.getTextOfLatestToast());

        NewscontentActivity a = open("1");
        // With no login stored, liking starts LoginActivity instead of sending a request.
        click(a.findViewById(R.id.iv_support));
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void likeUnlikeFavouriteUnfavouriteAreStored() {
        login();
        NewscontentActivity a = open("2");
        View like = a.findViewById(R.id.iv_support);
        View save = a.findViewById(R.id.iv_save);

        // Each toggle is checked by toast, badge and icon on screen, then by the stored flag read
        // straight from the server with the same token.
        click(like);
        awaitToast("点赞成功");
        // Article 2 starts with 14 likes, so a like shows 15 and unliking returns it to 14.
        assertEquals("15", badge(like));
        assertEquals(R.mipmap.iv_supportd, icon(a, R.id.iv_support));
        assertEquals("1", UserApi.getNewsContent("2", token).blockingFirst().getData().getDolike());
        click(like);
        awaitToast("已取消点赞");
        assertEquals("14", badge(like));
        assertEquals(R.mipmap.iv_support, icon(a, R.id.iv_support));
        assertEquals("0", UserApi.getNewsContent("2", token).blockingFirst().getData().getDolike());

        click(save);
        awaitToast("收藏成功");
        assertEquals(R.mipmap.iv_saved, icon(a, R.id.iv_save));
        assertEquals("1", UserApi.getNewsContent("2", token).blockingFirst().getData().getFavorite());
        click(save);
        awaitToast("取消收藏成功");
        assertEquals(R.mipmap.iv_save, icon(a, R.id.iv_save));
        assertEquals("0", UserApi.getNewsContent("2", token).blockingFirst().getData().getFavorite());
    }

    @Test
    public void commentIsPostedAndTheEmptyCommentsPageReloads() throws Exception {
        login();
        NewscontentActivity a = open("3");
        ((ViewPager) a.findViewById(R.id.vp_news_content)).setCurrentItem(1);
        // Switching to the comments page turns swipe-back off, read from the helper's private
        // field.
        assertFalse((Boolean) field(a.getSwipeBackHelper(), "swipeBackEnable"));
        View comments = page(a, NewsCommentFragment.class).getView();
        View empty = comments.findViewById(R.id.news_comment_no_data);
        // Article 3 has no comments, so the empty view shows first.
        await(() -> empty.getVisibility() == View.VISIBLE);

        click(a.findViewById(R.id.tv_comment));
        // The comment box is a PopupWindow, taken as the latest one the application shadow saw.
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((EditText) popup.getContentView().findViewById(R.id.join_des_edit)).setText("写得真好");
        popup.getContentView().findViewById(R.id.tv_submit).performClick();
        awaitToast("评论成功");
        RecyclerView list = comments.findViewById(R.id.rv_comment);
        // After a successful post the comments page reloads with the single new comment and hides
        // the empty view.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("写得真好", UserApi.getComments("3", "1").blockingFirst().getData().getList().get(0).getContent());
    }

    @Test
    public void commentsPageLoadsMoreAndReportsAComment() throws Exception {
        login();
        NewscontentActivity a = open("1");
        ((ViewPager) a.findViewById(R.id.vp_news_content)).setCurrentItem(1);
        NewsCommentFragment fragment = page(a, NewsCommentFragment.class);
        RecyclerView list = fragment.getView().findViewById(R.id.rv_comment);
        // Article 1 has 12 comments: ten on the first page, and scrolling to row 9 loads the other
        // two.
        await(() -> list.getAdapter().getItemCount() == 10);
        list.scrollToPosition(9);
        await(() -> list.getAdapter().getItemCount() == 12);

        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Clicking a comment row opens a popup; its report action is found by text and clicked,
        // and the server's answer shows as a toast.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        View action = find(shadowOf(app).getLatestPopupWindow().getContentView(), "投诉");
        action.performClick();
        awaitToast("提交成功");
    }

    @Test
    public void commentsWithoutAnAuthorOrAvatarShowTheirNameAndThePlaceholder() {
        NewscontentActivity a = open("2");
        ((ViewPager) a.findViewById(R.id.vp_news_content)).setCurrentItem(1);
        RecyclerView list = page(a, NewsCommentFragment.class).getView().findViewById(R.id.rv_comment);
        await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        // The first comment of article 2 has no author, so the row shows the fallback name.
        assertEquals("已注销用户", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_nickname)).getText().toString());

        // a row that showed an avatar, bound again to a comment whose author has none
        NewsCommentAdapter adapter = (NewsCommentAdapter) list.getAdapter();
        // A holder created outside the list lets the same row view be bound twice in a row.
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(2));
        ImageView avatar = row.getView(R.id.iv_news_comment_avator);
        adapter.bindViewHolder(row, 2);
        // Row 2 has an avatar; wait until a drawable other than the placeholder is loaded.
        await(() -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.news_list_placeholder);
        // Rebinding to comment 1, which has no avatar, must show the placeholder; the one-second
        // wait gives any pending load of the previous avatar time to land before the check.
        adapter.bindViewHolder(row, 1);
        letPass(1000);
        assertEquals(R.mipmap.news_list_placeholder, shadowOf(avatar.getDrawable()).getCreatedFromResId());
    }

    private static View find(View view, String text) {
        // Depth-first search for the first TextView whose text equals the given text; from a match
        // it climbs to the nearest clickable ancestor, so the caller clicks the row or button
        // holding the label.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            while (!view.isClickable()) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void shareOpensTheChooserWithTitleAndLink() {
        NewscontentActivity a = open("1");
        // The started intent is a chooser wrapping another intent whose text carries the title and
        // the article's mobile link.
        click(a.findViewById(R.id.iv_share));
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("非遗传承人走进校园 剪纸课堂受热捧"));
        assertTrue(text.contains("http://www.portal.example/m/1.html"));
    }

    @Test
    public void readingSettingsSetFontAndBrightnessAndDislikeLeaves() throws Exception {
        NewscontentActivity a = open("1");
        ShadowWebView web = web(a);
        click(a.findViewById(R.id.iv_top_setting));
        // The settings icon opens NewsContentAlertDialog, taken as the latest dialog.
        NewsContentAlertDialog dialog = (NewsContentAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Choosing the fourth size stores 4 in the app and pushes it to the page at once.
        dialog.findViewById(R.id.tv_font_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, App.getInstance().getFontSize());
        assertEquals("javascript:changeFont('4')", web.getLastLoadedUrl());

        SeekBar bar = dialog.getBrightnessBar();
        // The brightness is applied when tracking stops, so the listener is called by hand after
        // setting the progress, and 128 ends up in the system setting.
        bar.setProgress(128);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertEquals(128, Settings.System.getInt(a.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        // Dislike closes the dialog and finishes the screen; the controller then runs the rest of
        // the lifecycle to tear it down.
        dialog.findViewById(R.id.ll_dislike).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(a.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void pinchResizesTheFontWithinBoundsAndAnImageOpensTheViewer() throws Exception {
        NewscontentActivity a = open("1");
        ShadowWebView web = web(a);
        View page = page(a, NewsContentSelfFragment.class).getView().findViewById(R.id.webView);
        // From size 3 a spread raises it to 4; a second spread at 4 keeps 4 and shows the
        // largest-size toast instead.
        App.getInstance().setFontSize(3);
        pinch(page, 100, 300);
        assertEquals("javascript:changeFont('4')", web.getLastLoadedUrl());
        pinch(page, 100, 300);
        assertEquals(4, App.getInstance().getFontSize());
        assertEquals("超大号字体", ShadowToast.getTextOfLatestToast());
        // From size 1 a squeeze keeps 1, and the page is sent changeFont('1').
        App.getInstance().setFontSize(1);
        pinch(page, 300, 100);
        assertEquals("javascript:changeFont('1')", web.getLastLoadedUrl());
        assertEquals(1, App.getInstance().getFontSize());

        String src = "http://img.portal.example/img/a1-1.png";
        // imageClicked takes six strings; the screen starts the viewer with the clicked src as
        // imageUrl.
        bridge(web, "imageClicked", "0", src, "[]", "300", "1", "0");
        Intent photo = shadowOf(a).getNextStartedActivity();
        assertEquals(src, photo.getStringExtra("imageUrl"));
        BrosePhotoOneActivity viewer = Robolectric.buildActivity(BrosePhotoOneActivity.class, photo).setup().get();
        // Tapping the photo closes the viewer.
        viewer.findViewById(R.id.photo_view).performClick();
        assertTrue(viewer.isFinishing());
    }
}
