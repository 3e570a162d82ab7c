/*
 * Exercises the profile screen UserActivity and the screens it leads to against the portal test
 * server: nickname and avatar edits, WeChat and QQ binding, cache clearing, invite and favourite
 * paging, sharing, logout, account deletion and the version check. A test logs a seeded user in
 * through UserApi and stores the token and flag in preferences before building any screen, then
 * checks results on screen and by asking the server again with the same token. The server restarts
 * before each test and the WeChat and QQ sign-ins are reset after it, so no test sees changes
 * another made.
 */
package com.seldavia.culture;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.seldavia.culture.activity.BindStatusActivity;
import com.seldavia.culture.activity.CommonDialog;
import com.seldavia.culture.activity.NewsSaveActivity;
import com.seldavia.culture.activity.SplashActivity;
import com.seldavia.culture.activity.UserActivity;
import com.seldavia.culture.activity.UserInviteListActivity;
import com.seldavia.culture.activity.WebViewActivity;
import com.seldavia.culture.entity.Personal;
import com.seldavia.culture.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import api.UserApi;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import portal.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalTest extends PortalTestBase {

    /**
     * Set by login; onServer depends on it.
     */
    private String token;

    /** A fresh server for each test, since some tests change or delete the seeded accounts. */
    @Before
    public void freshServer() {
        server.stop();
        server = PortalServer.start(Integer.getInteger("http.proxyPort", 18089));
    }

    @After
    public void signOutOfWechatAndQq() {
        Wechat.signIn(null, null, null);
        QQ.signIn(null, null, null);
    }

    /** Logs a seeded user in through the server and keeps the session as the login screen does. */
    private void login(String mobile, String password) {
        // blockingFirst waits for the login response, so the token is stored before any screen is
        // built.
        token = UserApi.login(mobile, password).blockingFirst().getData().getToken();
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
    }

    private Personal.Data onServer() {
        return UserApi.getUserInfo(token).blockingFirst().getData();
    }

    private static UserActivity open() {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        // A filled nickname shows the user info has arrived, so the returned screen is ready to
        // click.
        await(() -> text(user, R.id.tv_nickname).length() > 0);
        return user;
    }

    /** Clicks a view and runs what the click posted, as the views' click debouncing needs. */
    private static void click(Activity activity, int id) {
        // The idle runs the posted click work before the caller asserts.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pulls to refresh after the session has ended on the server, and waits for the refresh to end. */
    private static void refreshWithAnEndedSession(RefreshLayout refresh) {
        // Stores a token the server rejects, then waits out any refresh still running so the
        // Refreshing and None waits that follow track this refresh alone.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", "expired");
        await(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        await(() -> refresh.getState() == RefreshState.Refreshing);
        await(() -> refresh.getState() == RefreshState.None);
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks the view in the latest dialog that shows this text. */
    private static void tapInDialog(String text) {
        // Searching the whole decor view finds the buttons of a system AlertDialog as well as
        // custom views.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Returns the matching TextView itself, not a clickable ancestor, and null when no view in
        // the tree matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // Depth-first, checking a view before its children, and null when no view of the type is
        // found.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void homeOpensTheProfileOfTheLoggedInUser() {
        // This seeded account has both WeChat and QQ bound.
        login("13900000000", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_user);
        assertEquals(UserActivity.class.getName(), started().getComponent().getClassName());

        UserActivity user = open();
        assertEquals("书香小筑", text(user, R.id.tv_nickname));
        assertEquals("已绑定", text(user, R.id.wx_status_bind_number));
        assertEquals("已绑定", text(user, R.id.qq_status_bind_number));
        assertFalse(text(user, R.id.tv_cache_size).isEmpty());
    }

    @Test
    public void nicknameMustNotBeEmptyAndIsSavedOnTheServer() {
        login("13800000000", "123456");
        UserActivity user = open();
        click(user, R.id.rv_modify_nickname);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's input is the first EditText in its window.
        EditText input = first(dialog.getWindow().getDecorView(), EditText.class);
        input.setText("");
        tapInDialog("确定");
        // An empty nickname is refused with a toast and the dialog stays open.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        input.setText("新昵称");
        tapInDialog("确定");
        awaitToast("修改成功");
        assertFalse(dialog.isShowing());
        assertEquals("新昵称", text(user, R.id.tv_nickname));
        // A new profile screen reads the name back from the server.
        assertEquals("新昵称", text(open(), R.id.tv_nickname));
    }

    @Test
    public void pickedPictureBecomesTheAvatar() throws Exception {
        login("13800000000", "123456");
        UserActivity user = open();
        click(user, R.id.iv_avator);
        tapInDialog("从相册选择");
        // The album option starts ACTION_PICK for a result, answered below with a file URI.
        Intent pick = shadowOf(user).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        File picture = new File(user.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8 by 8 bitmap written as PNG gives the picker a real image file to return.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(user).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        awaitToast("上传成功");
        // The server stores the upload under its avatar path for user 1.
        assertTrue(onServer().getAvatar().startsWith("http://img.portal.example/upload/avatar1-"));
    }

    @Test
    public void wechatBindsAndUnbindsThroughTheBindStatusScreen() {
        login("13800000000", "123456");
        UserActivity user = open();
        assertEquals("未绑定", text(user, R.id.wx_status_bind_number));
        // With a WeChat sign-in available, tapping the row binds the account; once bound, tapping
        // it again opens BindStatusActivity instead.
        Wechat.signIn("wx-openid-1", "wx-token", "微信用户");
        click(user, R.id.personal_wx_layout);
        await(() -> "已绑定".equals(text(user, R.id.wx_status_bind_number)));
        assertEquals("已绑定", text(open(), R.id.wx_status_bind_number));

        click(user, R.id.personal_wx_layout);
        Intent intent = started();
        assertEquals(BindStatusActivity.class.getName(), intent.getComponent().getClassName());
        BindStatusActivity status = Robolectric.buildActivity(BindStatusActivity.class, intent).setup().get();
        // The status screen shows the WeChat nickname; unbinding finishes it, and the profile
        // screen still open updates to unbound.
        assertEquals("微信用户", text(status, R.id.binded_phone_number));
        click(status, R.id.phone_unbind);
        await(status::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        await(() -> "未绑定".equals(text(user, R.id.wx_status_bind_number)));
        assertEquals("未绑定", text(open(), R.id.wx_status_bind_number));
    }

    @Test
    public void qqBindsFromTheProfile() {
        login("13800000000", "123456");
        UserActivity user = open();
        // A tap before any QQ sign-in leaves the status unbound.
        click(user, R.id.personal_qq_layout);
        assertEquals("未绑定", text(user, R.id.qq_status_bind_number));
        QQ.signIn("qq-openid-1", "qq-token", "QQ用户");
        click(user, R.id.personal_qq_layout);
        await(() -> "已绑定".equals(text(user, R.id.qq_status_bind_number)));
        assertEquals("已绑定", text(open(), R.id.qq_status_bind_number));
    }

    @Test
    public void clearingTheCacheEmptiesTheSearchHistory() {
        login("13800000000", "123456");
        // A search history entry is inserted first so clearing the cache can be seen emptying the
        // table.
        App.getInstance().getDaoSession().getSearchDao().insertOrReplace(new com.seldavia.culture.greendao.Search("文化"));
        UserActivity user = open();
        click(user, R.id.rv_clear_cache);
        tapInDialog("确定");
        // After clearing, the size label reads 0M and the search table is empty.
        assertEquals("0M", text(user, R.id.tv_cache_size));
        assertEquals(0, App.getInstance().getDaoSession().getSearchDao().count());
    }

    @Test
    public void invitesArePagedToTheLastPage() {
        login("13800000000", "123456");
        // Ten invites for the account's code give eleven rows with the one seeded invite: ten on
        // the first page and the eleventh, showing the seeded nickname, on the second.
        for (int i = 0; i < 10; i++) {
            UserApi.setInvite(null, "device-" + i, "CX1001").blockingFirst();
        }
        UserInviteListActivity invites = Robolectric.buildActivity(UserInviteListActivity.class).setup().get();
        RecyclerView list = invites.findViewById(R.id.rv_news_list);
        await(() -> list.getAdapter().getItemCount() == 10);
        RefreshLayout refresh = invites.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 11);
        list.scrollToPosition(10);
        await(() -> list.findViewHolderForAdapterPosition(10) != null);
        assertEquals("书香小筑", ((TextView) list.findViewHolderForAdapterPosition(10).itemView.findViewById(R.id.tv_title)).getText().toString());

        // A further load-more past the last page adds nothing.
        await(() -> !refresh.isLoading());
        refresh.autoLoadMore();
        await(() -> !refresh.isLoading());
        assertEquals(11, list.getAdapter().getItemCount());

        // A refresh with a rejected token leaves the rows in place.
        refreshWithAnEndedSession(refresh);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void favouritesListAndOpenTheArticle() {
        login("13800000000", "123456");
        NewsSaveActivity saves = Robolectric.buildActivity(NewsSaveActivity.class).setup().get();
        RecyclerView list = saves.findViewById(R.id.rv_news_save);
        // The account has two favourites; the wait also needs child views laid out so row 0 can be
        // clicked later.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        RefreshLayout refresh = saves.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        await(() -> !refresh.isLoading());
        assertEquals(2, list.getAdapter().getItemCount());
        refreshWithAnEndedSession(refresh);
        assertEquals(2, list.getAdapter().getItemCount());

        // A favourite opens in WebViewActivity with the article's mobile link.
        list.getChildAt(0).performClick();
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://www.portal.example/m/3.html", web.getStringExtra("url"));
    }

    @Test
    public void shareAndPolicyOpenTheirScreens() {
        login("13800000000", "123456");
        UserActivity user = open();
        // The share text carries the user's invite code and invite link.
        click(user, R.id.rv_share);
        Intent share = started();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        String shared = share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("CX1001") && shared.contains("http://www.portal.example/invite/CX1001"));

        click(user, R.id.rv_my_policy);
        Intent policy = started();
        assertEquals(WebViewActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals("隐私政策", policy.getStringExtra("title"));
    }

    @Test
    public void logOutThenDeleteTheAccount() {
        login("13800000000", "123456");
        UserActivity user = open();
        // Logging out finishes the screen, and reading isLogin with a default of true shows the
        // flag was stored as false.
        click(user, R.id.tv_exit_login);
        assertTrue(user.isFinishing());
        assertFalse(PreferenceUtils.getBoolean(user, "isLogin", true));

        UserActivity again = open();
        // Deleting the account needs the positive button of CommonDialog; afterwards the stored
        // token is empty and a fresh login with the same credentials returns code 0.
        click(again, R.id.rv_my_logoff);
        ((CommonDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.positive).performClick();
        await(again::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceUtils.getString(again, "token", null));
        assertEquals(0, UserApi.login("13800000000", "123456").blockingFirst().getCode());
    }

    @Test
    public void versionFromTheSplashIsCheckedAgainstTheApp() {
        // With CHECK_INIT_START set, the splash screen runs its start-up work and finishes before
        // the version row is checked.
        PreferenceUtils.putBoolean(RuntimeEnvironment.getApplication(), "CHECK_INIT_START", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(splash::isFinishing);
        login("13800000000", "123456");
        UserActivity user = open();
        click(user, R.id.rl_version);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        // Overwriting the stored version with 2 makes the same click show the update dialog
        // instead of the up-to-date toast.
        PreferenceUtils.putString(user, "version", "2");
        click(user, R.id.rl_version);
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("检测到新版本", shadowOf(update).getTitle().toString());
    }
}
