/*
 * Runs the first step of linking a phone number to a third-party login. It takes the number typed
 * into etUsername, asks BindPresenter to check it, and picks the next screen from the reply.
 * initPresenter must run before any click, because it copies openid, access_token, type and
 * nickname from the launching Intent into fields. A click on tv_register calls
 * presenter.checkMobile, and the presenter answers through showCheckMobileResult on this AuthView.
 */
package com.seldavia.culture.activity;

import android.content.Intent;
import android.text.Editable;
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
import com.seldavia.culture.entity.Bind;
import com.seldavia.culture.injector.CoreModule;
import com.seldavia.culture.injector.DaggerBindFirstComponent;
import com.seldavia.culture.presenter.BindPresenter;

import contracts.AuthContract;

public class BindActivityFirst extends BaseMvvpActivity<BindPresenter> implements AuthContract.AuthView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.iv_username_clear)
    ImageView ivUsernameClear;
    @BindView(R.id.et_username)
    EditText etUsername;

    /**
     * These four values are read from the launching Intent in initPresenter. They are only passed
     * on as extras to BindActivityTwoActivity.
     */
    private String openid;
    private String accessToken;
    private String loginType;
    private String nickname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile_one;
    }


    @Override
    public void showCheckMobileResult(Bind bind) {
        // On code 1, the reply's mobile field picks the route. The string "0" opens
        // BindActivityTwoActivity with the typed number and the four login extras. Any other value
        // opens LoginActivity with only the number. Any other code just shows the message.
        if (1==bind.getCode()) {
            if ("0".equals(bind.getData().getMobile())) {
                //跳转到绑定手机号码页面
                Intent intent = new Intent().setClass(this, BindActivityTwoActivity.class);
                intent.putExtra("mobile", etUsername.getText().toString());
                intent.putExtra("openid", openid);
                intent.putExtra("access_token", accessToken);
                intent.putExtra("type", loginType);
                intent.putExtra("nickname", nickname);
                startActivity(intent);
                // Each branch finishes this screen, so it leaves the back stack once the next
                // screen starts.
                finish();
            } else {
                //跳转到登陆界面
                Intent intent = new Intent().setClass(this, LoginActivity.class);
                intent.putExtra("mobile", etUsername.getText().toString());
                startActivity(intent);
                finish();
            }
        } else {
            Toast.makeText(this, bind.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initPresenter() {
        openid = getIntent().getStringExtra("openid");
        accessToken = getIntent().getStringExtra("access_token");
        loginType = getIntent().getStringExtra("type");
        nickname = getIntent().getStringExtra("nickname");

        // The clear icon is shown only while the field holds text. Typing the first character
        // turns GONE into VISIBLE, and deleting the last turns it back. The visibility checks skip
        // setVisibility calls that would change nothing.
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    if (ivUsernameClear.getVisibility() == View.GONE) {
                        ivUsernameClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ivUsernameClear.getVisibility() == View.VISIBLE) {
                        ivUsernameClear.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * Builds the Dagger component with a CoreModule wrapping this activity, then injects into the
     * activity.
     */
    @Override
    protected void initInjection() {
        DaggerBindFirstComponent.builder().coreModule(new CoreModule(this)).build().inject(this);
    }

    @OnClick({R.id.iv_close, R.id.iv_username_clear, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_username_clear:
                etUsername.setText("");
                break;
            case R.id.tv_register:
                // The text is trimmed, so "  123 " is checked as "123". Nothing checks for an
                // empty value before the request.
                presenter.checkMobile(etUsername.getText().toString().trim());
                break;
            default:
                break;
        }
    }

    /**
     * This screen never requests an unbind, so these AuthView callbacks have no work here.
     */
    @Override
    public void showUnbindFailure() {

    }

    @Override
    public void hideLoading() {
        Toast.makeText(context, "", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showUnbindResult(BaseModel entity) {

    }
}
