/*
 * Login screen for account-and-password sign-in and for third-party sign-in through ShareSDK
 * (Wechat and QQ). onClick validates the input, gates password login and Wechat login on agreeing
 * to the privacy terms, and hands the request to the injected presenter. Results come back through
 * the LoginContract.LoginView callbacks, which store the session (isLogin, token, username,
 * nickname) in preferences and close the screen. For third-party sign-in the authorization
 * callback saves openId, token, nickname and type, and an unbound account is forwarded with them
 * to BindActivityFirst. Text watchers show each field's clear icon only while that field has text.
 */
package com.seldavia.culture.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.Login;
import com.seldavia.culture.injector.DaggerLoginComponent;
import com.seldavia.culture.injector.LoginModule;
import com.seldavia.culture.presenter.LoginPresenter;
import com.seldavia.culture.util.ToastUtils;

import java.util.HashMap;
import java.util.List;

import contracts.LoginContract;

/**
 * 登录界面
 */

public class LoginActivity extends BaseMvvpActivity<LoginPresenter> implements LoginContract.LoginView {
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_username_clear)
    ImageView iv_username_clear;
    @BindView(R.id.iv_password_clear)
    ImageView iv_password_clear;
    /**
     * Agreement checkbox; it is disabled once the terms are accepted from the password-login
     * dialog, so it stays ticked for the rest of this screen.
     */
    @BindView(R.id.cb_check)
    AppCompatCheckBox cb_check;

    /**
     * account and password hold the trimmed values taken when login is clicked; the dialog's
     * accept button reads them later, so they must be set before the dialog is shown.
     */
    private String account;
    private String password;
    private String nickname;
    private String openId;
    private String accessToken;
    private String loginType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initPresenter() {
        // A missing or empty "mobile" extra leaves the username field as laid out; the pre-fill
        // runs before the watcher below is attached, so it does not change the clear icon.
        account = getIntent().getStringExtra("mobile");
        if (!TextUtils.isEmpty(account)) {
            et_username.setText(account);
        }
        // The clear icon changes only on a transition between GONE and VISIBLE: typing the first
        // character shows it, deleting the last one hides it, and an icon in any other state is
        // left alone.
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (iv_username_clear.getVisibility() == View.GONE) {
                        iv_username_clear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_username_clear.getVisibility() == View.VISIBLE) {
                        iv_username_clear.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Same rule as the username watcher, applied to the password clear icon.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (iv_password_clear.getVisibility() == View.GONE) {
                        iv_password_clear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_password_clear.getVisibility() == View.VISIBLE) {
                        iv_password_clear.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initInjection() {
        // Builds the Dagger component with a LoginModule that receives this activity as its view,
        // then injects this activity's members.
        DaggerLoginComponent.builder()
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.tv_login, R.id.tv_register, R.id.iv_close, R.id.login_type_qq, R.id.login_type_taobao,
            R.id.login_type_weibo, R.id.login_type_wx, R.id.iv_username_clear, R.id.iv_password_clear, R.id.tv_find_psd,
            R.id.tv_agreement})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                // Trimming makes whitespace-only input count as empty and drops leading or
                // trailing spaces from the password before it is sent.
                account = et_username.getText().toString().trim();
                password = et_password.getText().toString().trim();
                // The username is checked first, so when both fields are empty only the username
                // prompt appears.
                if (TextUtils.isEmpty(account)) {
                    ToastUtils.showToastText(activity, "请输入用户名/手机号");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.showToastText(activity, "请输入密码");
                    return;
                }
                // Without the agreement ticked, login runs only after the dialog is accepted;
                // accepting also locks the box so it cannot be unticked later.
                if (!cb_check.isChecked()) {
                    final CommonDialog dialog = new CommonDialog(LoginActivity.this);
                    dialog.setTitleText("用户协议及隐私保护")
                            .setMessage("本应用尊重并保护所有用户的个人隐私权，为了给您提供更准确、更有个性化的服务，" +
                                    "本应用会按照隐私政策的规定使用和披露您的个人信息，可阅读《服务协议》和《隐私政策》")
                            .setPositiveText("同意")
                            .setNegativeText("不同意")
                            .setListener(new CommonDialog.OnButtonClickListener() {
                                @Override
                                public void onPositiveClick() {
                                    dialog.dismiss();
                                    cb_check.setChecked(true);
                                    cb_check.setEnabled(false);
                                    presenter.login(account, password);
                                }

                                @Override
                                public void onNegativeClick() {
                                    dialog.dismiss();
                                    // Declining sends nothing and leaves the box unticked and
                                    // enabled; the user has to press login again.
                                    cb_check.setChecked(false);
                                    cb_check.setEnabled(true);
                                }
                            })
                            .show();
                } else {
                    presenter.login(account, password);
                }
                break;
            case R.id.tv_register:
                //注册
                Intent registerIntent = new Intent().setClass(LoginActivity.this, BindActivityFirst.class);
                registerIntent.putExtra("openid", "");
                registerIntent.putExtra("access_token", "");
                registerIntent.putExtra("type", "");
                registerIntent.putExtra("nickname", "");
                startActivity(registerIntent);
                finish();
                break;
            case R.id.tv_find_psd:
                //找回密码
                Intent findPasswordIntent = new Intent().setClass(LoginActivity.this, ModifyPasswordActivity.class);
                startActivity(findPasswordIntent);
                break;
            case R.id.tv_agreement:
                //用户协议及隐私声明
                Intent agreementIntent = new Intent(this, WebViewActivity.class);
                agreementIntent.putExtra("url", "https://www.portal.example/clause.html");
                agreementIntent.putExtra("content", "");
                agreementIntent.putExtra("title", "用户协议及隐私声明");
                startActivity(agreementIntent);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_username_clear:
                et_username.setText("");
                break;
            case R.id.iv_password_clear:
                et_password.setText("");
                break;
            // Wechat login always shows its own privacy dialog, whatever the checkbox state.
            // Accepting ticks the box without disabling it and starts authorization; declining
            // closes the login screen.
            case R.id.login_type_wx:
                final CommonDialog dialog = new CommonDialog(LoginActivity.this);
                dialog.setTitleText("隐私政策")
                        .setMessage("本应用尊重并保护所有用户的个人隐私权，为了给您提供更准确、更有个性化的服务，" +
                                "本应用会按照隐私政策的规定使用和披露您的个人信息，可阅读《服务协议》和《隐私政策》")
                        .setPositiveText("同意")
                        .setNegativeText("不同意并退出")
                        .setListener(new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                cb_check.setChecked(true);
                                loginWithWechat();
                            }

                            @Override
                            public void onNegativeClick() {
                                dialog.dismiss();
                                LoginActivity.this.finish();
                            }
                        })
                        .show();
                break;

            // QQ login goes straight to authorization, with no dialog and no checkbox check.
            case R.id.login_type_qq:
                loginWithQq();
                break;
        }

    }

    /**
     * Scans every installed package for the exact Wechat package name; a null list counts as not
     * installed.
     */
    public static boolean isWechatInstalled(Context context) {
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void loginWithWechat() {
        // Checked before asking ShareSDK to authorize, so a missing app ends with a toast and no
        // authorization attempt.
        if (!isWechatInstalled(this)) {
            Toast.makeText(this, "请到应用商店下载安装微信后再试！", Toast.LENGTH_SHORT).show();
            return;
        }

        final Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The type, token, nickname and openId are kept in fields because showWxLoginResult
                // later forwards them to the bind screen when the account is unbound.
                loginType = "wx";//微信
                accessToken = platform.getDb().getToken();
                nickname = platform.getDb().getUserName();
                openId = platform.getDb().getUserId();
                putStringPref("wxNickname", nickname);
                // On success the flow moves on through presenter.wxLogin, whose result reaches
                // showWxLoginResult; errors and cancels are ignored without telling the user.
                presenter.wxLogin(platform.getDb().getUserId(), platform.getDb().getToken(), platform.getDb().getUserName());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // The listener is set before authorize() so the result of this attempt reaches it.
        wechat.authorize();
    }


    private void loginWithQq() {
        final Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Same steps as the Wechat listener, but with type "qq", the nickname stored under
                // "qqNickname", and the values read from the captured platform object.
                loginType = "qq";//QQ
                accessToken = qq.getDb().getToken();
                nickname = qq.getDb().getUserName();
                openId = qq.getDb().getUserId();
                putStringPref("qqNickname", nickname);
                presenter.qqLogin(qq.getDb().getUserId(), qq.getDb().getToken(), qq.getDb().getUserName());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        qq.authorize();
    }

    /**
     * Empty, so no progress indicator is shown during requests.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showLogin(Login login) {
        // The server message is shown for every result. Only code "1" signs in; comparing against
        // the literal also treats a null code as a failure and leaves the user on this screen.
        Toast.makeText(this, login.getMsg(), Toast.LENGTH_SHORT).show();
        if ("1".equals(login.getcode())) {
            putBooleanPref("isLogin", true);
            putStringPref("token", login.getData().getToken());
            putStringPref("username", login.getData().getUsername());
            putStringPref("nickname", login.getData().getNickname());
            finish();
        }
    }

    @Override
    public void showQqLoginResult(Login login) {
        // Needs code "1" for either branch. Bind 1 stores the session and closes; bind 0 forwards
        // the saved openId, token, type and nickname to the bind screen and closes; any other code
        // or bind value does nothing and shows no message.
        if ("1".equals(login.getcode()) && 1 == login.getData().getBind()) {
            putBooleanPref("isLogin", true);
            putStringPref("token", login.getData().getToken());
            putStringPref("username", login.getData().getUsername());
            putStringPref("nickname", login.getData().getNickname());
            finish();
        } else if ("1".equals(login.getcode()) && login.getData().getBind() == 0) {
            Intent intent = new Intent().setClass(LoginActivity.this, BindActivityFirst.class);
            intent.putExtra("openid", openId);
            intent.putExtra("access_token", accessToken);
            intent.putExtra("type", loginType);
            intent.putExtra("nickname", nickname);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showWxLoginResult(Login login) {
        // Same rule as showQqLoginResult, except that on success the mobile number is stored as
        // well.
        if ("1".equals(login.getcode()) && 1 == login.getData().getBind()) {
            putBooleanPref("isLogin", true);
            putStringPref("token", login.getData().getToken());
            putStringPref("username", login.getData().getUsername());
            putStringPref("nickname", login.getData().getNickname());
            putStringPref("mobile", login.getData().getMobile());
            finish();
        } else if ("1".equals(login.getcode()) && login.getData().getBind() == 0) {
            Intent intent = new Intent().setClass(LoginActivity.this, BindActivityFirst.class);
            intent.putExtra("openid", openId);
            intent.putExtra("access_token", accessToken);
            intent.putExtra("type", loginType);
            intent.putExtra("nickname", nickname);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void showLoginFailure() {
        // A fixed message, shown whatever the cause of the failure.
        Toast.makeText(this, "用户名或密码错误", Toast.LENGTH_SHORT).show();
    }
}
