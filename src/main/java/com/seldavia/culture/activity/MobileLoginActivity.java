/*
 * Logs a user in with a phone number and SMS code, or through WeChat authorization with ShareSDK.
 * Network work goes to the injected AccountPresenter, and results come back through the
 * RegisterView callbacks. A code can only be requested once the agreement checkbox is ticked;
 * otherwise a consent dialog asks first. Each request starts a 120-second countdown: a Timer
 * thread posts a message every second to a Handler that updates the send button. A successful
 * login writes isLogin, token, username and nickname to preferences and closes the screen.
 * initInjection must set presenter before any click handler runs, since each handler calls it.
 */
package com.seldavia.culture.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.Login;
import com.seldavia.culture.injector.DaggerMobileLoginComponent;
import com.seldavia.culture.injector.MobileLoginModule;
import com.seldavia.culture.presenter.AccountPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import contracts.RegisterContract;

public class MobileLoginActivity extends BaseMvvpActivity<AccountPresenter> implements RegisterContract.RegisterView {

    @BindView(R.id.et_mobile)
    AppCompatEditText et_mobile;

    @BindView(R.id.et_code)
    AppCompatEditText et_code;

    @BindView(R.id.bt_send_code)
    AppCompatButton bt_send_code;

    @BindView(R.id.tv_agreement)
    AppCompatTextView tv_agreement;

    @BindView(R.id.btn_submit)
    AppCompatButton btn_submit;

    @BindView(R.id.iv_close)
    AppCompatImageView iv_close;

    @BindView(R.id.ibtn_weixin)
    AppCompatImageButton ibtn_weixin;

    @BindView(R.id.cb_check)
    AppCompatCheckBox cb_check;


    /**
     * Set by onSendCodeClick and read by requestCode; on the dialog path it still holds the number
     * read before the dialog opened.
     */
    String mobile;


    private Timer countdownTimer;
    /**
     * Counts down by one per tick and goes back to 120 when the countdown ends. Trace: the first
     * tick at 0 ms shows "119秒", tick 120 at about 119 s shows "0秒", and tick 121 at about 120 s
     * resets the button.
     */
    private int countdownSeconds = 120;

    /**
     * Filled in the WeChat onComplete callback; of these, only userName is read again, by
     * showWxLoginResult.
     */
    private String loginType;
    private String token;
    private String userName;
    private String userIcon;
    private String userGender;
    private String userId;

    /**
     * A Handler built with no Looper binds to the thread that creates it, so ticks from the Timer
     * thread run here on that thread, where the button may be changed.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == countdownMessage) {
                if (countdownSeconds > 0){
                    countdownSeconds--;
                    bt_send_code.setText(countdownSeconds + "秒");
                    // 倒计时中，按钮不能点击
                    bt_send_code.setEnabled(false);
                    bt_send_code.setTextColor(getResources().getColor(R.color.time));
                }else {
                    //倒计时完毕置为初始状态
                    if (countdownTimer != null) {
                        // The timer is cancelled and dropped so the next startCountdown builds a
                        // new one, because a cancelled java.util.Timer cannot schedule tasks
                        // again.
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    countdownSeconds = 120;
                    bt_send_code.setText("重新获取");
                    bt_send_code.setEnabled(true);
                    bt_send_code.setTextColor(0xffcf2503);
                }
            }
        }
    };

    private static final int countdownMessage = 0;

    private void startCountdown(){

        // A delay of 0 and a period of 1000 ms make the first tick fire at once, so the button
        // changes as soon as it is tapped.
        countdownTimer = new Timer();
        // 120 秒倒计时
        countdownTimer.schedule(new TimerTask() {
            public void run() {
                countdownHandler.sendEmptyMessage(countdownMessage);
            }
        }, 0, 1000);

    }

    /**
     * Scans every installed package for WeChat's package name and returns false when the list is
     * null or has no match.
     */
    public static boolean isWeixinInstalled(Context context) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onBackClick(View view){
        finish();
    }

    private void onSendCodeClick(View view){
        mobile = et_mobile.getText().toString();
        // Only emptiness is checked; the number's format is not validated before it is sent.
        if (TextUtils.isEmpty(mobile)){
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        // With the box unticked, a consent dialog opens. Agreeing ticks and locks the box and then
        // requests the code; declining leaves the box unticked and enabled and sends nothing.
        if (!cb_check.isChecked()){
        final  CommonDialog   dialog = new CommonDialog(this);
            dialog
                .setTitleText("用户协议及隐私保护")
                .setMessage("本应用尊重并保护所有用户的个人隐私权，为了给您提供更准确、更有个性化的服务，本应用会按照隐私政策的规定使用和披露您的个人信息，可阅读《服务协议》和《隐私政策》")
                .setPositiveText("同意")
                .setNegativeText("不同意")
                .setListener(new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                        cb_check.setChecked(true);
                        cb_check.setEnabled(false);
                        requestCode();

                    }

                    @Override
                    public void onNegativeClick() {
                        dialog.dismiss();
                        cb_check.setChecked(false);
                        cb_check.setEnabled(true);
                    }
                }).show();

    }else {
            // The box is already ticked, so the code is requested with no dialog.
            requestCode();
        }
    }


    private void onSubmitClick(View view){
        // Ticks the agreement box before checking input, so it is ticked even if validation then
        // stops the submit.
        cb_check.setChecked(true);
        // The local value shadows the field, so a number edited after the code was sent is what
        // gets submitted.
        String mobile = et_mobile.getText().toString();
        String code = et_code.getText().toString();
        if (TextUtils.isEmpty(mobile)){
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)){
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        // The outcome comes back through showMobileLoginResult.
        presenter.mobileLogin(mobile, code);
    }

    private void openAgreement(View view){
        // Opens the agreement in WebViewActivity using the url, content and title extras.
        Intent intent   =   new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://www.app-site.example/clause.html");
        intent.putExtra("content", "");
        intent.putExtra("title", "用户协议及隐私声明");
        startActivity(intent);
    }

    /**
     * The countdown starts as soon as the request is made, whatever its result; showCodeResult and
     * showCodeFailure do nothing.
     */
    private void requestCode(){
        presenter.sendCode(mobile);

        //开始倒计时
        startCountdown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_login;
    }

    /**
     * Click listeners are set up here instead of through binding annotations, which relies on the
     * views already being bound.
     */
    @Override
    protected void initPresenter() {
        iv_close.setOnClickListener(this::onBackClick);
        bt_send_code.setOnClickListener(this::onSendCodeClick);
        btn_submit.setOnClickListener(this::onSubmitClick);
        tv_agreement.setOnClickListener(this::openAgreement);
        ibtn_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks for WeChat first, so authorization is only tried when the app is present.
                if (!isWeixinInstalled(activity)){
                    Toast.makeText(activity, "请到应用商店下载安装微信后再试！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 微信登录
                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                // onComplete does the login; onError and onCancel show nothing to the user.
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        loginType = "wx";
                        // Values are read from the platform's stored account data after
                        // authorization; the user name is also kept for showWxLoginResult.
                        token = platform.getDb().getToken();
                        userName = platform.getDb().getUserName();
                        userIcon = platform.getDb().getUserIcon();
                        userGender = platform.getDb().getUserGender();
                        userId = platform.getDb().getUserId();
                        /* 初始化昵称 */
                        putStringPref("wxNickname", userName);

                        // Sends the WeChat user id, token and user name; the answer comes to
                        // showWxLoginResult.
                        presenter.wxLogin(platform.getDb().getUserId(),
                                platform.getDb().getToken(), platform.getDb().getUserName());



                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(Platform platform, int i) {

                    }
                });
                // Starts authorization; the listener above receives the outcome.
                platform.authorize();

            }
        });
    }

    @Override
    protected void initInjection() {
        DaggerMobileLoginComponent.builder()
                .mobileLoginModule(new MobileLoginModule(this))
                .build()
                .inject(this);
    }



    @Override
    public void showMobileLoginResult(Login model) {
        Toast.makeText(this, model.getMsg(), Toast.LENGTH_SHORT).show();
        // The server message is shown whatever the result; only code "1" stores the session and
        // closes the screen.
        if ("1".equals(model.getcode())){
            putBooleanPref("isLogin", true);
            putStringPref("token", model.getData().getToken());
            putStringPref("username", model.getData().getUsername());
            putStringPref("nickname", model.getData().getNickname());
            finish();

        }
    }

    @Override
    public void showCodeFailure() {

    }

    @Override
    public void showProgress() {
        Toast.makeText(this, "登录失败请重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideProgress() {
        Toast.makeText(this, "登录失败请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Logs in only when the server accepts a bound account, storing its token; the WeChat name is
     * used as both username and nickname.
     */
    @Override
    public void showWxLoginResult(Login model) {
        // If the code is not "1" or bind is not 1, the screen stays open and nothing is shown.
        if ("1".equals(model.getcode()) && 1 == model.getData().getBind()) {
            putBooleanPref("isLogin", true);
            putStringPref("token", model.getData().getToken());
            putStringPref("username", userName);
            putStringPref("nickname", userName);
            finish();
        }
    }

    @Override
    public void showCodeResult(BaseModel model) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks once the activity is destroyed, so the Timer thread posts no more
        // messages to the handler.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
}
