/*
 * Drives the app's sign-in screens under Robolectric, against a server whose console output is
 * captured. It covers password login, SMS-code login, WeChat and QQ sign-in with account binding,
 * registration, password reset and the agreement links. Each test builds an activity, fills fields
 * with type, presses views with click, then checks toasts, dialogs, the intents the activity
 * started and the login values kept through PreferenceUtils. Verification codes come from the
 * console: readConsole copies standard output into a buffer before any test runs, codeFor pulls
 * the latest code for a number and empties that buffer, and restoreConsole puts the original
 * stream back afterwards.
 */
package com.seldavia.culture;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.seldavia.culture.activity.BindActivityFirst;
import com.seldavia.culture.activity.BindActivityTwoActivity;
import com.seldavia.culture.activity.CommonDialog;
import com.seldavia.culture.activity.LoginActivity;
import com.seldavia.culture.activity.MobileLoginActivity;
import com.seldavia.culture.activity.ModifyPasswordActivity;
import com.seldavia.culture.activity.WebViewActivity;
import com.seldavia.culture.util.PreferenceUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends PortalTestBase {

    /** The server's console, where it prints the codes it sends. */
    private static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    /**
     * The original standard output, kept so the copying stream can still print to the terminal and
     * restoreConsole can put it back.
     */
    private static final PrintStream out = System.out;

    /**
     * Runs once before any test, so codes the server prints while tests run land in console as
     * well as on the terminal. Each byte goes to both streams inside one synchronized write, so
     * one thread's byte reaches both before another thread's does. The true argument makes the
     * PrintStream flush on println.
     */
    @BeforeClass
    public static void readConsole() {
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                console.write(b);
            }
        }, true));
    }

    /**
     * Puts the saved stream back, so output after this class no longer collects in console.
     */
    @AfterClass
    public static void restoreConsole() {
        System.setOut(out);
    }

    /**
     * After every test, both sign-in hooks get null arguments, because wechatSignupBindsANewNumber
     * and qqSignInOfANewAccountGoesOnToBinding set them with real values.
     */
    @After
    public void signOut() {
        Wechat.signIn(null, null, null);
        QQ.signIn(null, null, null);
    }

    /**
     * Awaits the first "code for MOBILE: " text, then scans the whole buffer and keeps the last
     * match, so when a number was sent several codes the newest wins. For example, a buffer
     * holding "code for 13800000000: 4821" and later "code for 13800000000: 9375" yields 9375.
     * Emptying the buffer afterwards makes a later call for the same number wait for a fresh code
     * instead of rereading this one.
     */
    private static String codeFor(String mobile) {
        await(() -> console.toString().contains("code for " + mobile + ": "));
        Matcher m = Pattern.compile("code for " + mobile + ": (\\d+)").matcher(console.toString());
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        console.reset();
        return code;
    }

    /**
     * Clicks, then runs every task queued on the main looper, so work the click posts (dialogs,
     * toasts, field checks) is done before the caller asserts. Work on other threads is not waited
     * for here; tests use await for that.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * The latest dialog Robolectric recorded as shown, cast to the app's CommonDialog; the cast
     * throws if that dialog is of another type.
     */
    private static CommonDialog dialog() {
        return (CommonDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Takes the oldest activity start not yet read. Each call consumes one, so tests read starts
     * in the order they happened, and null means none is left.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Awaits until the most recent toast has exactly this text. An earlier toast with the same
     * text already satisfies it, which is why smsLoginWithTheCodeSent resets ShadowToast between
     * two identical expectations.
     */
    private static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns an empty string when the key was never saved, so an isEmpty check means nothing was
     * stored.
     */
    private static String pref(String key) {
        return PreferenceUtils.getString(RuntimeEnvironment.getApplication(), key, "");
    }

    private static boolean loggedIn() {
        return PreferenceUtils.getBoolean(RuntimeEnvironment.getApplication(), "isLogin", false);
    }

    /**
     * Registers a package named com.tencent.mm with Robolectric's package manager, so the app's
     * lookup of that package finds it. Without this, the WeChat buttons take the path checked in
     * wechatAbsentIsReported.
     */
    private static void installWechat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Opens a fresh login screen and ticks the consent box before submitting, so no consent dialog
     * interrupts. The caller then awaits isFinishing for success, or a toast for a refusal.
     */
    private static LoginActivity login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, user);
        type(login, R.id.et_password, password);
        click(login, R.id.cb_check);
        click(login, R.id.tv_login);
        return login;
    }

    /**
     * The consent box is left unticked, so the login click shows the consent dialog, and
     * confirming it carries the login through. The saved token is checked only for its
     * 32-character length.
     */
    @Test
    public void passwordLoginAfterConsentSavesTheSession() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000000");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        dialog().findViewById(R.id.positive).performClick();
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(loggedIn());
        assertEquals("13800000000", pref("username"));
        assertEquals("文化达人", pref("nickname"));
        assertEquals(32, pref("token").length());
    }

    /**
     * Field checks come first and in order: an empty username is refused, then an empty password,
     * each with a toast.
     */
    @Test
    public void passwordLoginRefusals() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login);
        assertEquals("请输入用户名/手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "13800000000");
        click(login, R.id.tv_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        // Declining the consent dialog closes it and leaves the box unticked.
        type(login, R.id.et_password, "654321");
        click(login, R.id.tv_login);
        dialog().findViewById(R.id.negtive).performClick();
        assertFalse(dialog().isShowing());
        assertFalse(login.<CompoundButton>findViewById(R.id.cb_check).isChecked());

        // With consent given up front, the wrong password reaches the server and is refused: the
        // screen stays open and isLogin stays false.
        click(login, R.id.cb_check);
        click(login, R.id.tv_login);
        awaitToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertFalse(loggedIn());

        click(login, R.id.iv_password_clear);
        assertEquals("", login.<EditText>findViewById(R.id.et_password).getText().toString());
    }

    /**
     * A code is requested three times: with no number, then declining the consent dialog, then
     * accepting it. codeFor then returns the last code printed for the number.
     */
    @Test
    public void smsLoginWithTheCodeSent() {
        MobileLoginActivity sms = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        click(sms, R.id.bt_send_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(sms, R.id.et_mobile, "13800000000");
        click(sms, R.id.bt_send_code);
        dialog().findViewById(R.id.negtive).performClick();
        click(sms, R.id.bt_send_code);
        dialog().findViewById(R.id.positive).performClick();
        String code = codeFor("13800000000");
        // Once the request succeeds, the send button's label turns into a countdown ending in that
        // character. Waiting for it ensures the request has finished before any code is submitted.
        await(() -> sms.<TextView>findViewById(R.id.bt_send_code).getText().toString().endsWith("秒"));

        click(sms, R.id.btn_submit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Picks a code certain to differ from the real one: if the server sent 1111 the test types
        // 2222, otherwise it types 1111.
        type(sms, R.id.et_code, code.equals("1111") ? "2222" : "1111");
        click(sms, R.id.btn_submit);
        awaitToast("验证码错误");
        // Clears the recorded toasts, so the next awaitToast cannot pass on the identical error
        // toast already shown.
        ShadowToast.reset();
        // The real code with a character appended must also be refused, so only an exact match
        // logs in.
        type(sms, R.id.et_code, code + "x");
        click(sms, R.id.btn_submit);
        awaitToast("验证码错误");
        type(sms, R.id.et_code, code);
        click(sms, R.id.btn_submit);
        await(sms::isFinishing);
        assertTrue(loggedIn());
        assertEquals("文化达人", pref("nickname"));
    }

    /**
     * No WeChat package is installed here, so the SMS screen's WeChat button only shows a toast.
     * On the login screen, the WeChat button shows a dialog first, and declining it finishes the
     * login activity.
     */
    @Test
    public void wechatAbsentIsReported() {
        MobileLoginActivity sms = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        click(sms, R.id.ibtn_weixin);
        assertEquals("请到应用商店下载安装微信后再试！", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_type_wx);
        dialog().findViewById(R.id.negtive).performClick();
        assertTrue(login.isFinishing());
    }

    /**
     * Covers the full binding path for a WeChat identity new to the server. Login hands the
     * openid, type and nickname to BindActivityFirst, which passes the number on to
     * BindActivityTwoActivity to collect a code and a password.
     */
    @Test
    public void wechatSignupBindsANewNumber() {
        installWechat();
        Wechat.signIn("wx-openid-new", "wx-token", "微信小友");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_type_wx);
        dialog().findViewById(R.id.positive).performClick();
        await(login::isFinishing);
        Intent first = started();
        assertEquals(BindActivityFirst.class.getName(), first.getComponent().getClassName());
        assertEquals("wx-openid-new", first.getStringExtra("openid"));
        assertEquals("wx", first.getStringExtra("type"));
        assertEquals("微信小友", first.getStringExtra("nickname"));

        // Each next screen is built from the intent just started, so it runs with the extras the
        // previous screen put there.
        BindActivityFirst one = Robolectric.buildActivity(BindActivityFirst.class, first).setup().get();
        type(one, R.id.et_username, "13600000000");
        click(one, R.id.tv_register);
        await(one::isFinishing);
        // Here started() returns the start made when the first step finished, because the
        // BindActivityFirst start was already consumed above.
        BindActivityTwoActivity two = Robolectric.buildActivity(BindActivityTwoActivity.class, started()).setup().get();
        click(two, R.id.tv_send_code);
        type(two, R.id.et_code, codeFor("13600000000"));
        type(two, R.id.et_password, "pw1234");
        click(two, R.id.tv_register);
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(two.isFinishing());
        assertEquals("微信小友", pref("wxNickname"));

        // Once bound, the same WeChat identity signs in at once from the SMS screen: the screen
        // finishes, a token is saved, and the WeChat nickname is stored as username.
        MobileLoginActivity sms = Robolectric.buildActivity(MobileLoginActivity.class).setup().get();
        click(sms, R.id.ibtn_weixin);
        await(sms::isFinishing);
        assertEquals("微信小友", pref("username"));
        assertFalse(pref("token").isEmpty());
    }

    /**
     * No package is installed for QQ in this test: a new openid goes straight to BindActivityFirst
     * with type qq, and the QQ nickname is saved already at this point.
     */
    @Test
    public void qqSignInOfANewAccountGoesOnToBinding() {
        QQ.signIn("qq-openid-new", "qq-token", "QQ小友");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_type_qq);
        await(login::isFinishing);
        Intent first = started();
        assertEquals(BindActivityFirst.class.getName(), first.getComponent().getClassName());
        assertEquals("qq", first.getStringExtra("type"));
        assertEquals("qq-openid-new", first.getStringExtra("openid"));
        assertEquals("QQ小友", first.getStringExtra("nickname"));
        assertEquals("QQ小友", pref("qqNickname"));
    }

    /**
     * A number that already has an account sends the user back to the login screen with the number
     * prefilled, instead of on to step two.
     */
    @Test
    public void registrationThroughTheBindingSteps() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        Intent first = started();
        BindActivityFirst one = Robolectric.buildActivity(BindActivityFirst.class, first).setup().get();
        type(one, R.id.et_username, "13800000000");
        click(one, R.id.tv_register);
        await(one::isFinishing);
        Intent back = started();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        assertEquals("13800000000", again.<EditText>findViewById(R.id.et_username).getText().toString());

        // The saved intent first is reused to build a fresh BindActivityFirst, since the previous
        // one has finished.
        one = Robolectric.buildActivity(BindActivityFirst.class, first).setup().get();
        type(one, R.id.et_username, "13700000000");
        click(one, R.id.iv_username_clear);
        assertEquals("", one.<EditText>findViewById(R.id.et_username).getText().toString());
        type(one, R.id.et_username, "13700000000");
        click(one, R.id.tv_register);
        await(one::isFinishing);
        Intent second = started();
        assertEquals("13700000000", second.getStringExtra("mobile"));
        BindActivityTwoActivity two = Robolectric.buildActivity(BindActivityTwoActivity.class, second).setup().get();
        // The code is read before the password is typed and cleared. Step two then refuses a wrong
        // code once before the right code registers the account.
        click(two, R.id.tv_send_code);
        String code = codeFor("13700000000");
        type(two, R.id.et_password, "oops");
        click(two, R.id.iv_password_clear);
        assertEquals("", two.<EditText>findViewById(R.id.et_password).getText().toString());
        type(two, R.id.et_password, "newpass");
        type(two, R.id.et_code, code.equals("1111") ? "2222" : "1111");
        click(two, R.id.tv_register);
        awaitToast("验证码错误");
        type(two, R.id.et_code, code);
        click(two, R.id.tv_register);
        await(two::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13700000000", pref("username"));

        // Logs in through the helper with the password set above; the await passes only once that
        // login screen finishes.
        await(login("13700000000", "newpass")::isFinishing);
    }

    /**
     * Resets a password with a code, refusing a wrong code first. It then checks the change: the
     * old password is refused and the one set here logs in.
     */
    @Test
    public void passwordResetReplacesTheOldPassword() {
        ModifyPasswordActivity reset = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        type(reset, R.id.et_username, "13900000000");
        click(reset, R.id.tv_send_code);
        String code = codeFor("13900000000");
        type(reset, R.id.et_password, "reset99");
        type(reset, R.id.et_code, code.equals("1111") ? "2222" : "1111");
        click(reset, R.id.tv_submit);
        awaitToast("验证码错误");
        type(reset, R.id.et_code, code);
        click(reset, R.id.tv_submit);
        await(reset::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());

        // The reference is kept so the test can check that this refused login screen stays open.
        LoginActivity old = login("13900000000", "abc123");
        awaitToast("用户名或密码错误");
        assertFalse(old.isFinishing());
        await(login("13900000000", "reset99")::isFinishing);
    }

    /**
     * The forgotten-password link opens ModifyPasswordActivity, and the agreement link opens
     * WebViewActivity with the clause URL. Building that activity from the intent checks that it
     * sets up with those extras.
     */
    @Test
    public void agreementLinksOpenTheWebPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_find_psd);
        assertEquals(ModifyPasswordActivity.class.getName(), started().getComponent().getClassName());
        click(login, R.id.tv_agreement);
        Intent web = started();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.portal.example/clause.html", web.getStringExtra("url"));
        Robolectric.buildActivity(WebViewActivity.class, web).setup();

        // Without consent, login shows the dialog whose message carries exactly two touchable
        // spans. Clicking the second one opens the web page with its own title and URL.
        type(login, R.id.et_username, "13800000000");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        TextView message = dialog().findViewById(R.id.tv_message_qmui);
        Spanned text = (Spanned) message.getText();
        QMUITouchableSpan[] spans = text.getSpans(0, text.length(), QMUITouchableSpan.class);
        assertEquals(2, spans.length);
        spans[1].onClick(message);
        web = started();
        assertEquals("隐私政策", web.getStringExtra("title"));
        assertEquals("https://www.app-portal.example/policy.html", web.getStringExtra("url"));
        // The queue is empty afterwards, so the span click started exactly one activity.
        assertNull(started());
    }
}
