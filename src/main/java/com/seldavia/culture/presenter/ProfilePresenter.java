/*
 * Runs the profile requests for a PersonalContract view: changing the nickname, binding a
 * third-party account, loading user info, logging off and uploading an avatar. All but the bind
 * call take a token. Each public method subscribes a UserApi stream on the io scheduler, observes
 * it on the Android main thread and registers the Disposable with addDisposable. The lambdas
 * forward each outcome to a private handler that calls one view method. The handlers share only
 * the view field from BaseRxPresenter, which Dagger must inject before any call.
 */
package com.seldavia.culture.presenter;

import api.UserApi;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.Login;
import com.seldavia.culture.entity.Personal;
import com.seldavia.culture.entity.Upload;
import contracts.PersonalContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

/**
 * Presenter for the personal screen.
 */
public class ProfilePresenter extends BaseRxPresenter<PersonalContract.PersonalView> implements PersonalContract.PersonalPresenter {

    /**
     * Dagger calls this constructor and then injects the view through
     * BaseRxPresenter_MembersInjector.
     */
    @Inject
    public ProfilePresenter() {

    }

    @Override
    public void updateNickname(String token, String nickname) {
        // Success and failure go to onNicknameResult and onNicknameFailure respectively.
        addDisposable(UserApi.updateNickname(token, nickname)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(model -> {
                    onNicknameResult(model);
                }, e -> {
                    onNicknameFailure(e);
                }));
    }

    @Override
    public void bindThirdParty(String openid, String accessToken, String type, String nickname, String mobile) {
        // Binds a third-party account; the resulting Login goes to showBindResult, and any error
        // goes to showBindFailure.
        addDisposable(UserApi.bindThirdParty(openid,accessToken,type,nickname,mobile)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(login -> {
                    onBindResult(login);
                }, e -> {
                    onBindFailure(e);
                }));
    }

    @Override
    public void loadUserInfo(String token) {
        // Fetches user info; on error the view is sent to showProfileFailure.
        addDisposable(UserApi.getUserInfo(token)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(personal -> {
                    onProfile(personal);
                }, e -> {
                    onProfileFailure(e);
                }));
    }

    @Override
    public void logoff(String token) {
        // Logoff result goes to showLogoffResult; an error is reported through
        // showLogoffFailure.
        addDisposable(UserApi.logoff(token)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(model -> {
                    onLogoffResult(model);
                }, e -> {
                    onLogoffFailure(e);
                }));
    }

    @Override
    public void uploadAvatar(String token, String filePath) {
        // Avatar upload; a failure goes to showUploadFailure.
        addDisposable(UserApi.uploadAvatar(token, filePath)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(upload -> {
                    onUploadResult(upload);
                }, e -> {
                    onUploadFailure(e);
                }));
    }

    private void onBindResult(Login login) throws Exception {
        view.showBindResult(login);
    }

    private void onBindFailure(Throwable e) throws Exception {
        view.showBindFailure();
    }

    private void onProfile(Personal personal) throws Exception {
        view.showProfile(personal);
    }

    /**
     * The Throwable is discarded, so showProfileFailure gets no detail about the cause.
     */
    private void onProfileFailure(Throwable e) throws Exception {
        view.showProfileFailure();
    }

    private void onNicknameResult(BaseModel model) throws Exception {
        view.showNicknameResult(model);
    }

    private void onNicknameFailure(Throwable e) throws Exception {
        view.showNicknameFailure();
    }

    private void onUploadResult(Upload upload) throws Exception {
        view.showUploadResult(upload);
    }

    private void onUploadFailure(Throwable e) throws Exception {
        view.showUploadFailure();
    }

    private void onLogoffResult(BaseModel model) throws Exception {
        view.showLogoffResult(model);
    }

    /**
     * This is the only failure here that passes detail to the view. e.getMessage() returns null
     * when the Throwable has no message, so showLogoffFailure can receive null.
     */
    private void onLogoffFailure(Throwable e) throws Exception {
        view.showLogoffFailure(e.getMessage());
    }
}
