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

    @Inject
    public ProfilePresenter() {

    }

    @Override
    public void updateNickname(String page, String id) {
        // Success and failure go to onUpdateResult and onUploadError respectively.
        addDisposable(UserApi.updateNickname(page, id)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(model -> {
                    onUpdateResult(model);
                }, e -> {
                    onUploadError(e);
                }));
    }

    @Override
    public void bindThirdParty(String page, String id, String thirdId, String channel, String token) {
        // Binds a third-party account; the resulting Login goes to showLoginInfo, and any error
        // goes to showLogoutResult.
        addDisposable(UserApi.bindThirdParty(page,id,thirdId,channel,token)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(login -> {
                    onLoginInfo(login);
                }, e -> {
                    onLogoutResult(e);
                }));
    }

    @Override
    public void loadUserInfo(String page) {
        // Fetches user info; on error the view is sent to the upload-start state and not to an
        // error state.
        addDisposable(UserApi.getUserInfo(page)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(personal -> {
                    onProfile(personal);
                }, e -> {
                    onUploadStart(e);
                }));
    }

    @Override
    public void logoff(String page) {
        // Logoff result goes to showBindResult; an error is reported through the nickname-check
        // callback.
        addDisposable(UserApi.logoff(page)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(model -> {
                    onBindResult(model);
                }, e -> {
                    onNicknameCheck(e);
                }));
    }

    @Override
    public void uploadAvatar(String page, String name) {
        // Avatar upload; a failure shows the empty profile state.
        addDisposable(UserApi.uploadAvatar(page, name)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(upload -> {
                    onUploadResult(upload);
                }, e -> {
                    onProfileEmpty(e);
                }));
    }

    private void onLoginInfo(Login login) throws Exception {
        view.showLoginInfo(login);
    }

    private void onLogoutResult(Throwable e) throws Exception {
        view.showLogoutResult();
    }

    private void onProfile(Personal personal) throws Exception {
        view.showProfile(personal);
    }

    private void onUploadStart(Throwable e) throws Exception {
        view.showUploadStart();
    }

    private void onUpdateResult(BaseModel model) throws Exception {
        view.showUpdateResult(model);
    }

    private void onUploadError(Throwable e) throws Exception {
        view.showUploadError();
    }

    private void onUploadResult(Upload upload) throws Exception {
        view.showUploadResult(upload);
    }

    private void onProfileEmpty(Throwable e) throws Exception {
        view.showProfileEmpty();
    }

    private void onBindResult(BaseModel model) throws Exception {
        view.showBindResult(model);
    }

    private void onNicknameCheck(Throwable e) throws Exception {
        // This is the only handler that passes the error on; getMessage() may return null and the
        // view must accept that.
        view.showNicknameCheck(e.getMessage());
    }
}
