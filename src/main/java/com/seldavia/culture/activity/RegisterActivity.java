/*
 * Registration screen where the user enters a username, password and verification code; each text
 * field has a clear icon that shows only while the field has text. Tapping send code asks the
 * presenter to send a code for the username and starts a 120-second countdown. In the countdown, a
 * Timer thread posts one message per second to a main-thread Handler, which updates the send-code
 * label and re-enables it at zero. Tapping register passes the trimmed fields to the presenter.
 * Its callback, showRegisterResult, saves the login flag, token and username to preferences and
 * closes the screen when the code is "1". The presenter comes from the Dagger component built in
 * initInjection.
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
import com.seldavia.culture.injector.DaggerRegisterComponent;
import com.seldavia.culture.injector.RegisterModule;
import com.seldavia.culture.presenter.RegisterPresenter;

import java.util.Timer;
import java.util.TimerTask;

import contracts.AccountContract;

public class RegisterActivity extends BaseMvvpActivity<RegisterPresenter> implements AccountContract.AccountView {
    @BindView(R.id.iv_username_clear)
    ImageView iv_username_clear;
    @BindView(R.id.iv_password_clear)
    ImageView iv_password_clear;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;

    /**
     * Message what value shared by the timer task and countdownHandler; the handler ignores
     * messages with any other value.
     */
    private static final int COUNTDOWN_WHAT = 0;
    //计时器
    private int countdownSeconds = 120;
    /**
     * Null until startCountdown creates it, and set back to null by the handler when the countdown
     * reaches zero; onDestroy cancels it if present.
     */
    private Timer countdownTimer;

    @Override
    public void showRegisterFailure() {
        Toast.makeText(this,"registerFailed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRegisterResult(Login data) {
        Toast.makeText(this,data.getMsg(), Toast.LENGTH_SHORT).show();
        // Only a code of exactly "1" counts as success; calling equals on the literal means a null
        // code goes to the else branch instead of throwing.
        if("1".equals(data.getcode())){//成功
            //保存登录信息
            putBooleanPref("isLogin",true);
            // On success getData() must be non-null; the token is stored under "token", the key
            // SplashActivity reads back with getStringPref.
            putStringPref("token",data.getData().getToken());
            putStringPref("username",data.getData().getUsername());
            // Closing this screen is the last step of a successful registration; on failure the
            // screen stays open so the user can retry.
            finish();
        } else {
            Toast.makeText(this,data.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initPresenter() {
        // The watchers only toggle the clear icons, and they also react to the setText("") done by
        // the clear buttons, so clearing a field hides its own icon.
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    // Only GONE and VISIBLE are tested, so each icon is expected to start in one
                    // of those two states.
                    if(iv_username_clear.getVisibility()==View.GONE){
                        iv_username_clear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_username_clear.getVisibility()==View.VISIBLE){
                        iv_username_clear.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Same rule for the password field: its clear icon is visible exactly while the field is
        // non-empty.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0){
                    if(iv_password_clear.getVisibility()==View.GONE){
                        iv_password_clear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iv_password_clear.getVisibility()==View.VISIBLE){
                        iv_password_clear.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initInjection() {
        // Builds the component with a module holding this activity as the view, then injects this
        // activity's fields, including presenter.
        DaggerRegisterComponent.builder().registerModule(new RegisterModule(this)).build().inject(this);
    }

    @Override
    public void showUpdateSuccess() {

    }

    @Override
    public void showRequestFailure() {

    }

    @OnClick({R.id.iv_close, R.id.iv_username_clear, R.id.iv_password_clear, R.id.tv_send_code, R.id.tv_register})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_username_clear:
                et_username.setText("");
                break;
            case R.id.iv_password_clear:
                et_password.setText("");
                break;
            case R.id.tv_send_code:
                // A blank or whitespace-only username does nothing; only the check trims, so the
                // untrimmed text is what the presenter receives.
                if(!TextUtils.isEmpty(et_username.getText().toString().trim())){
                    presenter.sendVerifyCode(et_username.getText().toString());
                    //开始倒计时
                    startCountdown();
                }
                break;
            case R.id.tv_register:
                // The register button calls register with an empty fourth argument. All three
                // fields are trimmed first.
                presenter.register(et_username.getText().toString().trim(),
                        et_password.getText().toString().trim(),
                        et_code.getText().toString().trim(),"");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer thread from posting further ticks once the activity is being
        // destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void showCodeResult(BaseModel baseModel) {
        Toast.makeText(this,baseModel.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Created during construction on the main thread, so it handles messages there and may touch
     * views that the timer thread cannot.
     */
    Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==COUNTDOWN_WHAT){
                // Each tick decrements first, so the first message, sent at once, shows 119秒, the
                // 120th shows 0秒, and the 121st takes the else branch.
                if(countdownSeconds>0){
                    --countdownSeconds;
                    tv_send_code.setText(countdownSeconds+"秒");
                    tv_send_code.setEnabled(false);
                    tv_send_code.setTextColor(getResources().getColor(R.color.time));
                } else {
                    // Cancelling and nulling the timer, then resetting the count to 120, lets the
                    // next tap start a fresh countdown from the full value.
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    countdownSeconds=120;
                    tv_send_code.setText("重新获取");
                    tv_send_code.setEnabled(true);
                    tv_send_code.setTextColor(0xFFCF2503);
                }
            }
        }
    };

    /**
     * Creates a new Timer stored in countdownTimer; a delay of 0 and a period of 1000 ms post the
     * first tick at once and then one tick per second, on the Timer's own thread.
     */
    private void startCountdown() {
        countdownTimer = new Timer();
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Only posts a message; all label and colour changes happen in countdownHandler.
                countdownHandler.sendEmptyMessage(COUNTDOWN_WHAT);
            }
        }, 0, 1000); // 0秒没延时 每1000毫秒执行一次
    }

    @Override
    public void showBindResult(Login data) {

    }
}
