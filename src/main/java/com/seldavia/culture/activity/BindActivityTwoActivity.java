/*
 * Runs the second step of phone binding. It sends a verification code to the mobile number passed
 * in, runs a 120-second resend countdown, and submits mobile, password, code and nickname through
 * RegisterPresenter. After a successful registration it stores login state in preferences. If an
 * openid came with the Intent, it then requests a third-party bind, and a successful bind stores
 * the nickname and closes the screen. countdownTimer and countdownSeconds are shared between a
 * Timer thread, which only posts messages, and countdownHandler, which changes the views.
 */
package com.seldavia.culture.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.Login;
import com.seldavia.culture.injector.DaggerBindActivityTwoComponent;
import com.seldavia.culture.injector.RegisterModule;
import com.seldavia.culture.presenter.RegisterPresenter;

import java.util.Timer;
import java.util.TimerTask;

import contracts.AccountContract;

public class BindActivityTwoActivity extends BaseMvvpActivity<RegisterPresenter> implements AccountContract.AccountView {

    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.iv_password_clear)
    ImageView ivPasswordClear;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    private String mobile;
    private String openid;
    private String accessToken;
    private String loginType;
    private String nickname;
    /**
     * This is non-null only while a countdown runs. The handler nulls it when the count ends, and
     * onDestroy cancels it.
     */
    private Timer countdownTimer = null;

    //倒计时总秒数
    private int countdownSeconds = 120;
    private static final int MSG_TICK = 0;
    /**
     * The handler is built on the thread that creates the activity, so view updates happen there
     * and not on the Timer thread. Each tick with seconds left decrements the count and shows it:
     * starting at 120, the first tick shows 119 and the 120th shows 0. The next tick finds 0,
     * cancels and drops the timer, resets the count to 120 and re-enables the button.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (MSG_TICK == msg.what) {
                if (countdownSeconds > 0) {
                    countdownSeconds--;
                    tvSendCode.setText(countdownSeconds + "秒");
                    // The button stays disabled on every tick, so it cannot start a second timer
                    // while one is running.
                    tvSendCode.setEnabled(false);
                    tvSendCode.setTextColor(getResources().getColor(R.color.time));
                } else {
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    countdownSeconds = 120;
                    tvSendCode.setText("重新获取");
                    tvSendCode.setEnabled(true);
                    // Restores the button's text colour as a fixed opaque ARGB value.
                    tvSendCode.setTextColor(0xFFCF2503);
                }
            }
        }
    };

    private void startCountdown() {
        // The timer fires immediately and then every 1000 ms. The task only posts MSG_TICK,
        // because views must not be touched from the Timer thread.
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                countdownHandler.sendEmptyMessage(MSG_TICK);
            }
        }, 0, 1000);
    }

    @Override
    public void showRegisterFailure() {

    }

    @Override
    public void showRegisterResult(Login account) {
        Toast.makeText(BindActivityTwoActivity.this, account.getMsg(), Toast.LENGTH_SHORT).show();
        // Preferences are written only on code "1". With no openid the flow ends here; otherwise
        // bindThirdParty receives the stored login values, and its reply arrives in
        // showBindResult.
        if ("1".equals(account.getcode())) {
            putBooleanPref("isLogin", true);
            putStringPref("token", account.getData().getToken());
            putStringPref("username", account.getData().getUsername());
            if (TextUtils.isEmpty(openid)) {
                finish();
            } else {
                presenter.bindThirdParty(openid, accessToken, loginType, nickname, mobile);
            }
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile_two;
    }

    @Override
    protected void initPresenter() {
        mobile = getIntent().getStringExtra("mobile");
        openid = getIntent().getStringExtra("openid");
        accessToken = getIntent().getStringExtra("access_token");
        loginType = getIntent().getStringExtra("type");
        nickname = getIntent().getStringExtra("nickname");
        // Toggles the password clear icon the same way: visible while there is text, gone when the
        // field is empty.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (ivPasswordClear.getVisibility() == View.GONE) {
                        ivPasswordClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivPasswordClear.getVisibility() == View.VISIBLE) {
                        ivPasswordClear.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initInjection() {
        DaggerBindActivityTwoComponent.builder().registerModule(new RegisterModule(this)).build().inject(this);
    }


    @Override
    public void showUpdateSuccess() {

    }

    @Override
    public void showRequestFailure() {

    }

    @Override
    public void showCodeResult(BaseModel base) {
        Toast.makeText(BindActivityTwoActivity.this, base.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBindResult(Login login) {
        Toast.makeText(BindActivityTwoActivity.this, login.getMsg(), Toast.LENGTH_SHORT).show();
        // On code "1", the nickname is stored under qqNickname or wxNickname according to the
        // type; BindStatusActivity reads these keys. Any other type stores nothing but still
        // closes the screen.
        if ("1".equals(login.getcode())) {
            if ("qq".equals(loginType)) {
                putStringPref("qqNickname", nickname);
            } else if ("wx".equals(loginType)) {
                putStringPref("wxNickname", nickname);
            }
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the Timer thread, so no ticks are posted after the activity is
        // destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @OnClick({R.id.tv_send_code, R.id.iv_password_clear, R.id.tv_register, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                // If no mobile number came with the Intent, no code is sent and no countdown
                // starts.
                if (!TextUtils.isEmpty(mobile)) {
                    presenter.sendVerifyCode(mobile);
                    startCountdown();
                }
                break;
            case R.id.tv_register:
                // Mobile and nickname come from the Intent, while password and code are trimmed.
                // Nothing here checks whether any field is empty.
                presenter.register(mobile, etPassword.getText().toString().trim(), etCode.getText().toString().trim(),nickname);
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_password_clear:
                etPassword.setText("");
                break;

            default:
                break;
        }
    }
}
