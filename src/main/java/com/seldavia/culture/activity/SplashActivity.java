/*
 * Launch screen that gates startup on a privacy-policy dialog, then asks the presenter for ads and
 * a version check before moving on. On first start, while the CHECK_INIT_START preference is
 * unset, nothing is injected until the user agrees. Agreeing injects the presenter, requests the
 * app_index ads, saves the flag and starts analytics, while refusing finishes this activity. Later
 * starts skip the dialog and do the same steps at once. Each ads callback stores any ad data and
 * triggers checkVersion, and either version callback calls openNextScreen, which chooses the ads
 * screen or MainActivity from what was stored.
 */
package com.seldavia.culture.activity;

import android.content.Intent;

import com.seldavia.culture.MainActivity;
import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.AdsListBean;
import com.seldavia.culture.injector.DaggerSplashComponent;
import com.seldavia.culture.injector.SplashModule;
import com.seldavia.culture.presenter.VersionPresenter;
import com.seldavia.culture.util.CommonUtils;
import com.seldavia.culture.util.PreferenceUtils;
import com.mob.MobSDK;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import contracts.BannerContract;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 启动页
 */
public class SplashActivity extends BaseMvvpActivity<VersionPresenter> implements BannerContract.BannerView2 {
    /**
     * Stays null unless showBanners runs; openNextScreen treats null the same as an empty ad list.
     */
    AdsListBean adsData = null;
    String imageUrl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initPresenter() {
        CommonUtils.setImmersiveUi(this);
    }

    @Override
    protected void initInjection() {
        // The flag defaults to false, so a fresh install always shows the dialog; the flag is
        // written only in onPositiveClick.
        if (!PreferenceUtils.getBoolean(activity, "CHECK_INIT_START", false)) {
            CommonDialog dialog = new CommonDialog(this);
            dialog
                    .setTitleText("隐私政策")
                    .setMessage("\u672c\u5e94\u7528\u5c0a\u91cd\u5e76\u4fdd\u62a4\u6240\u6709\u7528\u6237\u7684\u4e2a\u4eba\u9690\u79c1\u6743\uff0c\u4e3a\u4e86\u7ed9\u60a8\u63d0\u4f9b\u66f4\u51c6\u786e\u3001\u66f4\u6709\u4e2a\u6027\u5316\u7684\u670d\u52a1\uff0c\u672c\u5e94\u7528\u4f1a\u6309\u7167\u9690\u79c1\u653f\u7b56\u7684\u89c4\u5b9a\u4f7f\u7528\u548c\u62ab\u9732\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\uff0c\u53ef\u9605\u8bfb\u300a\u670d\u52a1\u534f\u8bae\u300b\u548c\u300a\u9690\u79c1\u653f\u7b56\u300b")
                    .setPositiveText("同意")
                    .setNegativeText("不同意并退出APP")
                    .setListener(new CommonDialog.OnButtonClickListener() {
                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            // The presenter is injected only after consent, so no presenter call
                            // may come before this line while the dialog is open.
                            DaggerSplashComponent.builder().splashModule(new SplashModule(SplashActivity.this)).build().inject(SplashActivity.this);
                            presenter.loadAdsPage("", "app_index", "");
                            PreferenceUtils.putBoolean(activity, "CHECK_INIT_START", true);
                            // Analytics starts only here or on later launches, never before the
                            // dialog has been answered with consent.
                            initAnalytics();
                        }

                        @Override
                        public void onNegativeClick() {
                            dialog.dismiss();
                            // Refusing leaves the flag false, so the dialog appears again on the
                            // next launch.
                            finish();
                        }
                    })
                    .show();
        }else {
            DaggerSplashComponent.builder().splashModule(new SplashModule(this)).build().inject(this);
            presenter.loadAdsPage("", "app_index", "");
            initAnalytics();
        }
    }

    private void initAnalytics() {
        // The calls run in this order: pre-initialisation, then reporting the policy grant to
        // MobSDK, then full initialisation.
        UMConfigure.preInit(this,"YOUR_UMENG_APPKEY","Umeng");
        MobSDK.submitPolicyGrantResult(true);
        UMConfigure.init(this,"YOUR_UMENG_APPKEY","Umeng",UMConfigure.DEVICE_TYPE_PHONE,"");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);//采用自动采集模式。
    }
    @Override
    public void showInviteFailure() {

    }

    @Override
    public void showInviteResult() {

    }

    @Override
    public void hideBanner() {
        // Both outcomes of the ads request leave this screen once the version is
        // checked. Only showBanners has set adsData before the choice is made.
        presenter.checkVersion();
        onAdsPrepared();
    }

    @Override
    public void showBanners(AdsListBean data) {
        adsData = data;
        presenter.checkVersion();
        onAdsPrepared();
    }

    @Override
    public void showVersionFailure() {
        // A failed version check moves on the same way as a successful one.
        openNextScreen();
    }

    @Override
    public void showVersionResult() {
        openNextScreen();
    }

    private void onAdsPrepared() {

    }


    private void openNextScreen() {
        Intent intent;
        // Falls back to MainActivity at each level: no ads response, no data object, a null list
        // or an empty list. Only a non-empty list opens SplashAdsActivity.
        if (adsData == null) {
            intent = new Intent().setClass(this, MainActivity.class);
        } else {
            AdsListBean.DataBeanX data = adsData.getData();
            if (data == null || data.getData() == null) {
                intent = new Intent().setClass(this, MainActivity.class);
            } else {
                List<AdsListBean.DataBeanX.DataBean> dataBean = data.getData();
                if (dataBean == null || dataBean.isEmpty()) {
                    intent = new Intent().setClass(this, MainActivity.class);
                } else {
                    // Only the first ad is used; its image and link URLs are passed as the
                    // "imageurl" and "linkurl" extras.
                    imageUrl = dataBean.get(0).getImageurl();
                    intent = new Intent().setClass(this, SplashAdsActivity.class);
                    intent.putExtra("imageurl", imageUrl);
                    intent.putExtra("linkurl", dataBean.get(0).getLinkurl());
                }
            }
        }
        startActivity(intent);
        // Finishing removes the splash screen from the back stack, so pressing Back on the next
        // screen does not return here.
        finish();
    }

    private void uploadInviteCodeWithDeviceId(String id) {
        // An empty string is skipped; any other text must be a JSON object with a "code" string,
        // otherwise the JSONException is printed and nothing is sent.
        if (!id.equals("")) {
            try {
                JSONObject json = new JSONObject(id);
                // Sends the token saved under "token", the Android ID and the parsed code to the
                // presenter.
                presenter.setInvite(getStringPref("token"), CommonUtils.getAndroidId(), json.getString("code"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上报Tokan
     */
    private void uploadInviteCodeWithSerialNumber(String id) {
        // The same empty-string and JSON rules as the method above apply here.
        if (!id.equals("")) {
            try {
                JSONObject json = new JSONObject(id);
                // This matches the method above except that the device is identified by serial
                // number instead of getAndroidId.
                presenter.setInvite(getStringPref("token"), CommonUtils.getSerialNumber(), json.getString("code"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
