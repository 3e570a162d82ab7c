/*
 * Shows which third-party account is bound and lets the user unbind it. The type extra picks the
 * icon, the label and the stored nickname (qqNickname or wxNickname, written after a successful
 * bind). Clicking phone_unbind sends the stored token and type to BindPresenter, whose reply comes
 * back through showUnbindResult.
 */
package com.seldavia.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldavia.culture.App;
import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.Bind;
import com.seldavia.culture.injector.CoreModule;
import com.seldavia.culture.injector.DaggerBindStatusComponent;
import com.seldavia.culture.presenter.BindPresenter;

import contracts.AuthContract;

public class BindStatusActivity extends BaseMvvpActivity<BindPresenter> implements AuthContract.AuthView {


    @BindView(R.id.phone_unbind)
    TextView phoneUnbind;
    @BindView(R.id.phone_bind_back)
    ImageView phoneBindBack;
    @BindView(R.id.phone_bind_success)
    ImageView phone_bind_success;
    @BindView(R.id.binded_phone_number)
    TextView binded_phone_number;
    @BindView(R.id.binded_des)
    TextView binded_des;
    /**
     * Read once in initPresenter, then used both for the unbind request and for the event posted
     * on success.
     */
    private String loginType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_status;
    }

    @Override
    public void showCheckMobileResult(Bind bind) {

    }

    @Override
    protected void initPresenter() {
        loginType = getIntent().getStringExtra("type");
        // Only "qq" and "wx" are handled. Any other or missing type leaves the layout's own icon
        // and texts.
        if ("qq".equals(loginType)) {
            phone_bind_success.setImageResource(R.mipmap.qq_band_icon);
            binded_phone_number.setText(getStringPref("qqNickname"));
            binded_des.setText("您绑定的QQ号码昵称是");
        } else if ("wx".equals(loginType)) {
            phone_bind_success.setImageResource(R.mipmap.wx_band_icon);
            binded_phone_number.setText(getStringPref("wxNickname"));
            binded_des.setText("您绑定的微信昵称是");
        }
    }

    @Override
    protected void initInjection() {
        // Injects with a CoreModule around this activity, the same setup the first binding step
        // uses.
        DaggerBindStatusComponent.builder().coreModule(new CoreModule(this)).build().inject(this);
    }

    @Override
    public void showUnbindFailure() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showUnbindResult(BaseModel entity) {
        Toast.makeText(this, entity.getMsg(), Toast.LENGTH_SHORT).show();
        // On code "1", an UnbindEvent carrying the login type is posted before the screen closes.
        // Other codes only show the message.
        if (("1").equals(entity.getcode())) {
            App.getInstance().getRxBus().publish(new UserActivity.UnbindEvent(loginType));
            finish();
        }
    }



    @OnClick({R.id.phone_unbind, R.id.phone_bind_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_unbind:
                // The token is read from preferences, so it is whatever was last stored under
                // "token".
                presenter.unbindThirdParty(getStringPref("token"), loginType);
                break;
            case R.id.phone_bind_back:
                finish();
                break;

            default:
                break;
        }
    }
}
