/*
 * Runs the account requests for a RegisterContract view: a login with openid, access token and
 * nickname, a login by mobile number and code, and sending a verification code. Each method builds
 * a UserApi stream, runs the request on the RxJava io scheduler, delivers the outcome on the
 * Android main thread, and hands the resulting Disposable to addDisposable from BaseRxPresenter.
 * Every callback reads the view field of the base class. That field must therefore be injected
 * before any method runs, as the Dagger factory does.
 */
package com.seldavia.culture.presenter;

import api.UserApi;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.Login;
import contracts.RegisterContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

/**
 * Presenter behind the register view, used by the mobile login screen.
 */
public class AccountPresenter extends BaseRxPresenter<RegisterContract.RegisterView> implements RegisterContract.RegisterPresenter {

    /**
     * Dagger calls this no-argument constructor, then injects the view separately through
     * BaseRxPresenter_MembersInjector.
     */
    @Inject
    public AccountPresenter() {

    }

    @Override
    public void wxLogin(String openid, String accessToken, String nickname) {
        // The request still runs on io even though subscribeOn follows observeOn, because
        // subscribeOn acts on the upstream subscription wherever it sits. observeOn moves only the
        // callbacks to the main thread.
        addDisposable(UserApi.wxLogin(openid,accessToken,nickname)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login login) throws Exception {
                        view.showWxLoginResult(login);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure only hides the progress indicator. The Throwable is dropped
                        // and the view gets no login result.
                        view.hideProgress();
                    }

                }));
    }

    @Override
    public void mobileLogin(String mobile, String code) {
        // The code is passed on as typed, so leading zeros are kept.
        addDisposable(UserApi.mobileLogin(mobile,code)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login login) throws Exception {
                        view.showMobileLoginResult(login);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideProgress();
                    }

                }));
    }

    @Override
    public void sendCode(String mobile) {
        // The same UserApi.sendVerificationCode call is made by SubmitPresenter, there with a
        // username argument.
        addDisposable(UserApi.sendVerificationCode(mobile)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        view.showCodeResult(baseModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Unlike the two login methods, a failed code request goes to
                        // showCodeFailure rather than hideProgress.
                        view.showCodeFailure();
                    }

                }));
    }
}
