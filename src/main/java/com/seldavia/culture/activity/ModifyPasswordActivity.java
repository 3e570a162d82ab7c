/*
 * Resets a password from an account entry, an SMS code and a new password, through the injected
 * SubmitPresenter. Clicks on the back, send-code and submit views arrive at onClick through
 * @OnClick. Sending a code starts the same 120-second Timer-and-Handler countdown used on the send
 * button elsewhere. The reset result is shown as a toast, and the screen closes when the code is
 * "1". initInjection must set presenter before either click path calls it.
 */
package com.seldavia.culture.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.injector.ModifyPasswordComponent;
import com.seldavia.culture.injector.ModifyPasswordModule;
import com.seldavia.culture.presenter.SubmitPresenter;

import java.util.Timer;
import java.util.TimerTask;

import contracts.ArticleContract;

public class ModifyPasswordActivity extends BaseMvvpActivity<SubmitPresenter> implements ArticleContract.ArticleView {

    @BindView(R.id.et_username)
    EditText et_username;


    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.et_code)
    EditText et_code;


    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * The countdown goes from 120 down by one per tick; the button is re-enabled about 120 s after
     * the countdown starts.
     */
    private Timer countdownTimer;
    private int countdownSeconds = 120;

    /**
     * Handler is bound to the creating thread, so Timer ticks update the send view on that thread.
     */
    Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == countdownMessage) {
                if (countdownSeconds > 0){
                    countdownSeconds--;
                    tv_send_code.setText(countdownSeconds + "秒");
                    // 倒计时中，按钮不能点击
                    tv_send_code.setEnabled(false);
                    tv_send_code.setTextColor(getResources().getColor(R.color.time));
                }else {
                    //倒计时完毕置为初始状态
                    if (countdownTimer != null) {
                        // The Timer is cancelled and dropped because a cancelled Timer cannot be
                        // scheduled again.
                        countdownTimer.cancel();
                        countdownTimer = null;
                    }
                    countdownSeconds = 120;
                    tv_send_code.setText("重新获取");
                    tv_send_code.setEnabled(true);
                    tv_send_code.setTextColor(0xffcf2503);
                }
            }
        }
    };

    private static final int countdownMessage = 0;

    private void startCountdown(){

        // The first tick fires at once, then one tick follows every 1000 ms.
        countdownTimer = new Timer();
        // 120 秒倒计时
        countdownTimer.schedule(new TimerTask() {
            public void run() {
                countdownHandler.sendEmptyMessage(countdownMessage);
            }
        }, 0, 1000);

    }

    @Override
    public void showResetFailure() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password ;
    }

    @Override
    protected void initPresenter() {

    }


    @Override
    protected void initInjection() {
        ModifyPasswordComponent.builder()
                .modifyPasswordModule(new ModifyPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showCodeFailure() {

    }

    @Override
    public void showCodeResult(BaseModel model) {
        Toast.makeText(this, model.getMsg(), Toast.LENGTH_SHORT).show();
        "1".equals(model.getcode());
    }

    /**
     * The password-reset result; closes the screen when the code is "1".
     */
    @Override
    public void showResetResult(BaseModel model) {
        Toast.makeText(this, model.getMsg(), Toast.LENGTH_SHORT).show();
        if ("1".equals(model.getcode())){
            finish();
        }
    }


    @OnClick({R.id.iv_back,
            R.id.tv_send_code, R.id.tv_submit})
    public void onClick(View view) {
        // Each case is chosen by the id of the clicked view.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send_code:
                // A code is sent only when the account entry is not blank after trimming, and the
                // countdown starts only in that case.
                if (!TextUtils.isEmpty(et_username.getText().toString().trim())) {
                    presenter.sendCode(et_username.getText().toString());
                    //开始倒计时
                    startCountdown();
                }
                break;
            case R.id.tv_submit:
                // All three entries must be non-blank after trimming; otherwise the tap does
                // nothing and shows no message.
                if (!TextUtils.isEmpty(et_username.getText().toString().trim())
                        && !TextUtils.isEmpty(et_code.getText().toString().trim())
                        && !TextUtils.isEmpty(et_password.getText().toString().trim())) {
                    // The trimmed values are passed in the order account, password, code; the
                    // result comes back through showResetResult.
                    presenter.resetPassword(et_username.getText().toString().trim(), et_password.getText().toString().trim(), et_code.getText().toString().trim());
                }
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the Timer thread from posting ticks after the activity is
        // destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }
}
