/*
 * Personal profile screen that shows the nickname, avatar, QQ/WeChat binding state and cache size,
 * and handles the profile actions. Injection triggers a profile load through the presenter, and
 * the presenter reports back through the PersonalContract.PersonalView callbacks. personalInfo is
 * filled by a successful showProfile and then read and updated by the binding clicks, the bind
 * results and the unbind events. The unbind events arrive over the app's RxBus through a
 * subscription that onDestroy disposes. loginType and nickname are stored before a presenter call
 * so that the matching result callback can use them.
 */
package com.seldavia.culture.activity;

import io.reactivex.functions.Consumer;

import android.content.Intent;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.seldavia.culture.App;
import com.seldavia.culture.R;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.Login;
import com.seldavia.culture.entity.Personal;
import com.seldavia.culture.entity.Upload;
import com.seldavia.culture.injector.DaggerUserComponent;
import com.seldavia.culture.injector.UserModule;
import com.seldavia.culture.presenter.ProfilePresenter;
import com.seldavia.culture.util.ImageCacheManager;
import com.seldavia.culture.util.CommonUtils;
import com.seldavia.culture.util.ToastUtils;
import com.seldavia.culture.view.ChoiceDialog;
import com.seldavia.culture.view.LoadingDialog;
import com.lzy.okgo.db.CacheManager;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.HashMap;

import io.reactivex.annotations.NonNull;
import contracts.PersonalContract;

/**
 * 个人主页
 */
public class UserActivity extends BaseMvvpActivity<ProfilePresenter> implements PersonalContract.PersonalView {
    @BindView(R.id.iv_avator)
    ImageView iv_avator;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.qq_status_bind)
    ImageView qq_status_bind;
    @BindView(R.id.wx_status_bind)
    ImageView wx_status_bind;
    @BindView(R.id.qq_status_bind_number)
    TextView qq_status_bind_number;
    @BindView(R.id.wx_status_bind_number)
    TextView wx_status_bind_number;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;

    /**
     * userId, token and nickname are filled from a third-party authorization. nickname is also
     * overwritten with text typed in the rename dialog.
     */
    private String userId;
    private String token;
    String inviteCode,inviteUrl;
    /**
     * Either "qq" or "wx", set just before bindThirdParty so that showBindResult knows which row
     * to mark as bound.
     */
    private String loginType;
    /**
     * Set only by a successful showProfile. The binding clicks, the bind callbacks and the unbind
     * handler all dereference it, so they rely on the profile having loaded.
     */
    private Personal personalInfo;
    private String nickname;
    @BindView(R.id.rv_my_policy)
    RelativeLayout rv_my_policy;

    LoadingDialog loadingDialog;

    /**
     * Holds the RxBus subscription made in initPresenter so that onDestroy can release it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Requested with request code 1 when the avatar is tapped, before an image is picked.
     */
    private String[] permissions = {
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_PHONE_STATE"
    };

    /**
     * Handled by the initPresenter subscription, which acts only on platform "qq" or "wx" and
     * ignores any other value.
     */
    public static class UnbindEvent {
        private String platform;

        public UnbindEvent(String platform) {
            this.platform = platform;
        }

        public String getPlatform() {
            return platform;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }
    }

    /**
     * Starts QQ authorization. On success it records the credentials and asks the presenter to
     * bind this QQ account together with the mobile number from the loaded profile. Errors and
     * cancellation do nothing, and the outcome arrives in showBindResult or showBindFailure.
     */
    private void bindQq() {
        final Platform qq = ShareSDK.getPlatform(QQ.NAME);
        PlatformActionListener bindListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                loginType = "qq";
                token = qq.getDb().getToken(); //获取用户token
                nickname = qq.getDb().getUserName(); //获取用户昵称
                userId = qq.getDb().getUserId(); //获取用户id
                // The QQ nickname is kept in the "qqNickname" preference, separate from the
                // "nickname" preference.
                putStringPref("qqNickname",nickname);
                presenter.bindThirdParty(qq.getDb().getUserId(), qq.getDb().getToken(), loginType, qq.getDb().getUserName(), personalInfo.getData().getMobile());
            }
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }
            @Override
            public void onCancel(Platform platform, int i) {
            }
        };
        qq.setPlatformActionListener(bindListener);
        qq.authorize();
    }

    /**
     * Same flow as bindQq, but the credentials are read from the platform passed to the callback,
     * and the name is stored under "wxNickname".
     */
    private void bindWechat() {
        PlatformActionListener listener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                loginType = "wx";
                token = platform.getDb().getToken(); //获取用户token
                nickname = platform.getDb().getUserName(); //获取用户昵称
                userId = platform.getDb().getUserId(); //获取用户id
                putStringPref("wxNickname",nickname);
                presenter.bindThirdParty(platform.getDb().getUserId(), platform.getDb().getToken(), loginType, platform.getDb().getUserName(), personalInfo.getData().getMobile());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        };
        //微信授权
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(listener);
        wechat.authorize();
    }

    @Override
    public void showBindFailure(){

    }

    @Override
    public void showProfile(Personal personal) {
        // Only code "1" counts as success; any other response leaves the screen and personalInfo
        // unchanged.
        if ("1".equals(personal.getcode())){
            personalInfo = personal;
            // The nickname falls back from the server value, to the "username" preference, to the
            // "nickname" preference.
            if (!TextUtils.isEmpty(personal.getData().getUser_nickname())){
                tv_nickname.setText(personal.getData().getUser_nickname());
            }else if (!TextUtils.isEmpty(getStringPref("username"))){
                tv_nickname.setText(getStringPref("username"));
            }else {
                tv_nickname.setText(getStringPref("nickname"));
            }
            // A bind flag of 0 means unbound and 1 means bound; any other value leaves the row as
            // the layout drew it.
            if (personal.getData().getQqbind()==0){
                qq_status_bind.setImageResource(R.mipmap.personal_qq);
                qq_status_bind_number.setText("未绑定");
            }else if (1 == personal.getData().getQqbind()){
                qq_status_bind.setImageResource(R.mipmap.personal_qq_active);
                qq_status_bind_number.setText("已绑定");
            }
            if (personal.getData().getWxbind()==0){
                wx_status_bind.setImageResource(R.mipmap.personal_wx);
                wx_status_bind_number.setText("未绑定");
            }else if (1 == personal.getData().getWxbind()){
                wx_status_bind.setImageResource(R.mipmap.personal_wx_active);
                wx_status_bind_number.setText("已绑定");
            }
            //加载图片
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.circleCrop();
            // An empty avatar URL leaves the layout's placeholder image in place.
            if (!TextUtils.isEmpty(personal.getData().getAvatar())){
                Glide.with(UserActivity.this).load(personal.getData().getAvatar()).apply(options).into(iv_avator);
            }
            // Kept for the share action, which builds its invite text and link from these two
            // values.
            inviteCode = personal.getData().getInvite_code();
            inviteUrl = personal.getData().getInvite_url();
        }
    }

    @Override
    public void showProfileFailure() {
    }

    @Override
    public void showUploadResult(Upload upload) {
        // The server message is toasted whether the upload succeeded or not. Unlike the other
        // responses, the code here is compared as the int 1.
        Toast.makeText(this, upload.getMsg(), Toast.LENGTH_SHORT).show();
        if (1==upload.getCode()) {
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.circleCrop();
            Glide.with(UserActivity.this).load(upload.getData().getFile()).apply(options).into(iv_avator);
        }
    }

    @Override
    public void showNicknameFailure() {

    }

    @Override
    public void showUploadFailure() {
        Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBindResult(Login login) {
        // Updates the local flag as well as the icon, so the next tap on the row opens
        // BindStatusActivity instead of starting authorization again.
        if ("1".equals(login.getcode())){
            if ("qq".equals(loginType)){
                qq_status_bind.setImageResource(R.mipmap.personal_qq_active);
                personalInfo.getData().setQqbind(1);
                qq_status_bind_number.setText("已绑定");
            }else if ("wx".equals(loginType)){
                wx_status_bind.setImageResource(R.mipmap.personal_wx_active);
                personalInfo.getData().setWxbind(1);
                wx_status_bind_number.setText("已绑定");
            }
        }
    }

    /**
     * Signs out locally by clearing the login flag, token and both name preferences, then closes
     * the screen.
     */
    @Override
    public void showLogoffResult(BaseModel baseModel) {
        ToastUtils.showToastText(activity,"注销成功");
        putBooleanPref("isLogin",false);
        putStringPref("token","");
        putStringPref("username","");
        putStringPref("nickname","");
        finish();
    }

    @Override
    public void showNicknameResult(BaseModel baseModel) {
        Toast.makeText(UserActivity.this, baseModel.getMsg(), Toast.LENGTH_SHORT).show();
        if ("1".equals(baseModel.getcode())){
            tv_nickname.setText(nickname);
        }
    }

    @Override
    public void showLogoffFailure(String msg) {
        ToastUtils.showToastText(activity,"注销成功");
        putBooleanPref("isLogin",false);
        putStringPref("token","");
        putStringPref("username","");
        putStringPref("nickname","");
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initPresenter() {
        // The size shown here is also quoted in the clear-cache confirmation message.
        tv_cache_size.setText(ImageCacheManager.getInstance().getCacheSize(this));
        // The subscription delivers events on the main thread because the handler updates views.
        disposables.add(((App) getApplication())
                .getRxBus()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object event) throws Exception {
                        if (event instanceof UnbindEvent) {
                            UnbindEvent e = (UnbindEvent) event;
                            if ("qq".equals(e.getPlatform())) {
                                qq_status_bind.setImageResource(R.mipmap.personal_qq);
                                // Resetting the local flag to 0 makes the next tap on the row
                                // start binding again.
                                personalInfo.getData().setQqbind(0);
                                qq_status_bind_number.setText("未绑定");
                            }else if ("wx".equals(e.getPlatform())) {
                                wx_status_bind.setImageResource(R.mipmap.personal_wx);
                                personalInfo.getData().setWxbind(0);
                                wx_status_bind_number.setText("未绑定");
                            }
                        }
                    }
                }));
    }

    @Override
    protected void initInjection() {
        // An injection failure is only printed, and the code then goes on to call the presenter.
        try {
            DaggerUserComponent.builder().userModule(new UserModule(this)).build().inject(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts the profile load as soon as the presenter exists; the result arrives in
        // showProfile.
        presenter.loadUserInfo(getStringPref("token"));
    }

    @OnClick({R.id.iv_close, R.id.rv_news_save, R.id.tv_exit_login, R.id.rl_version, R.id.rv_clear_cache,
            R.id.rv_modify_password, R.id.rv_modify_nickname, R.id.iv_avator, R.id.personal_qq_layout,
            R.id.personal_wx_layout, R.id.rv_share, R.id.rv_my_invite, R.id.rv_my_logoff, R.id.rv_my_policy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avator: {
                // The permission request is asynchronous; the chooser dialog opens straight away
                // without waiting for the answer.
                ActivityCompat.requestPermissions(this, permissions, 1);
                final ChoiceDialog choiceDialog = new ChoiceDialog(this, "从相册选择", "从文件选择");
                choiceDialog.setLeftClickListener(v -> {
                    choiceDialog.dismiss();
                    // Both pickers use request code 1, and onActivityResult handles either result
                    // the same way.
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                });
                choiceDialog.setRightClickListener(v -> {
                    choiceDialog.dismiss();
                    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
                });
                choiceDialog.show();
                break;
            }
            case R.id.iv_close: {
                finish();
                break;
            }
            case R.id.personal_qq_layout: {
                // A flag of 0 starts authorization, and 1 opens the status screen with type "qq";
                // any other value does nothing.
                if (personalInfo.getData().getQqbind()==0){
                    bindQq();
                }else if (personalInfo.getData().getQqbind()==1){
                    Intent intent = new Intent().setClass(this,BindStatusActivity.class);
                    intent.putExtra("type","qq");
                    startActivity(intent);
                }
                break;
            }
            case R.id.personal_wx_layout: {
                if (personalInfo.getData().getWxbind()==0){
                    bindWechat();
                }else if (personalInfo.getData().getWxbind()==1) {
                    Intent intent = new Intent().setClass(this,BindStatusActivity.class);
                    intent.putExtra("type","wx");
                    startActivity(intent);
                }
                break;
            }
            case R.id.rv_modify_nickname: {
                final QMUIDialog.EditTextDialogBuilder inputDialog = new QMUIDialog.EditTextDialogBuilder(this);
                inputDialog.setTitle("修改昵称")
                        .setDefaultText(TextUtils.isEmpty(tv_nickname.getText().toString().trim()) ? "请输入昵称"
                                : tv_nickname.getText().toString().trim())
                        .setInputType(InputType.TYPE_CLASS_TEXT)
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                CharSequence text = inputDialog.getEditText().getText();
                                // The text is stored before it is checked. Only an empty string is
                                // rejected, so a lone space passes and is sent.
                                nickname = text.toString();
                                if (text.length() > 0) {
                                    dialog.dismiss();
                                    presenter.updateNickname(getStringPref("token"), nickname);
                                } else {
                                    Toast.makeText(UserActivity.this, "请输入昵称", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }).show();
                break;
            }
            case R.id.rv_modify_password: {
                Intent intent = new Intent().setClass(this, ModifyPasswordActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rv_clear_cache: {
                final QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
                builder.setTitle("提示").setMessage("确定要清除缓存？(大小为" + tv_cache_size.getText() + ")")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).addAction("确定", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // Clears the network cache, the image cache and the saved search
                                // table, and passes the app's shared_prefs directory to
                                // CommonUtils.clearDirectory.
                                CacheManager.getInstance().clear();
                                ImageCacheManager.getInstance().clearAllCache(UserActivity.this);
                                App.getInstance().getDaoSession().getSearchDao().deleteAll();
                                CommonUtils.clearDirectory(new File("/data/data/" + UserActivity.this.getPackageName() + "/shared_prefs"));
                                // Sets the label to "0M" directly instead of measuring the cache
                                // again.
                                tv_cache_size.setText("0M");
                                dialog.dismiss();
                            }
                        }).show();
                break;
            }
            case R.id.rv_my_invite: {
                Intent intent = new Intent(activity, UserInviteListActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rv_news_save: {
                Intent intent = new Intent().setClass(this, NewsSaveActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.rv_share: {
                // The invite code and URL come from showProfile; before the profile loads they are
                // null and appear as "null" in the text.
                CommonUtils.showShareDialogWithDesc(UserActivity.this, "您的好友[" + inviteCode + "]邀请您下载文化视界APP", "影响有影响力的文化人！", inviteUrl,"");
                break;
            }
            case R.id.rv_my_logoff: {
                final CommonDialog logoffDialog = new CommonDialog(this);
                logoffDialog.setTitleText("注销账号")
                        .setMessage("确认要注销当前账号吗？")
                        .setPositiveText("确认")
                        .setNegativeText("取消")
                        .setListener(new CommonDialog.OnButtonClickListener() {
                            @Override
                            public void onPositiveClick() {
                                logoffDialog.dismiss();
                                // 主动调用注销请求
                                presenter.logoff(getStringPref("token"));
                            }
                            @Override
                            public void onNegativeClick() {
                                logoffDialog.dismiss();
                            }
                        })
                        .show();
                break;
            }
            case R.id.tv_exit_login: {
                // Unlike logoff, only the login flag is cleared; the token and name preferences
                // are kept.
                putBooleanPref("isLogin",false);
                finish();
                break;
            }
            case R.id.rl_version: {
                // The stored "version" preference is parsed as an int, and a non-numeric value
                // throws NumberFormatException. For example, remote 12 against installed 11 offers
                // the download, while 11 against 11 shows the up-to-date toast.
                int remoteversion = Integer.valueOf(getStringPref("version")).intValue();
                int localversion = CommonUtils.getVersionCode(UserActivity.this);
                if (remoteversion > localversion) {
                    UIData uiData = UIData.create().setDownloadUrl("http://app.vendor.example/api/apk")
                            .setTitle("检测到新版本")
                            .setContent("是否更新版本？");
                    // Forced redownload fetches the package again even when a copy was downloaded
                    // before.
                    AllenVersionChecker
                            .getInstance()
                            .downloadOnly(uiData)
                            .setForceRedownload(true)
                            .executeMission(UserActivity.this);
                } else {
                    Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case R.id.rv_my_policy: {
                // Opens the privacy policy page in WebViewActivity with a fixed title.
                Intent intent = new Intent(activity, WebViewActivity.class);
                intent.putExtra("url", "https://www.vendor.example/policy.html");
                intent.putExtra("title", "隐私政策");
                activity.startActivity(intent);
                break;
            }
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any successful result is uploaded. The path from the
        // returned URI goes to the presenter, and the outcome arrives in showUploadResult or
        // showUploadFailure.
        if (resultCode == RESULT_OK) {
            presenter.uploadAvatar(getStringPref("token"), data.getData().getPath());
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops bus events from reaching the handler while the activity is being
        // torn down.
        disposables.dispose();
        super.onDestroy();
    }
}
