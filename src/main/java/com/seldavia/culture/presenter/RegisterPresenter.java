/*
 * Turns account actions into UserApi requests and sends each outcome to the injected AccountView:
 * third-party binding, sending a verification code and registration. Each request is subscribed on
 * the io scheduler and its callbacks run on the Android main thread. Its subscription is handed to
 * addDisposable from BaseRxPresenter. The view field is filled by injection after construction
 * (see RegisterPresenter_Factory), so it must be set before any of these methods is called.
 */
package com.seldavia.culture.presenter;

import api.UserApi;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.Login;
import contracts.AccountContract;
import io.reactivex.functions.Consumer;
import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BaseRxPresenter<AccountContract.AccountView> implements AccountContract.AccountPresenter {

    @Inject
    public RegisterPresenter() { }

    @Override
    public void bindThirdParty(String token, String phone, String openId, String password, String plat) {
        // On success the Login goes to showBindResult. Any error becomes the generic
        // showRequestFailure, so the view gets no detail about the cause.
        addDisposable(UserApi.bindThirdParty(token, phone, openId, password, plat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login user) throws Exception {
                        view.showBindResult(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showRequestFailure();
                    }
                }));

    }

    @Override
    public void sendVerifyCode(String phone) {
        // The BaseModel reply goes to showCodeResult. Errors use the same showRequestFailure as
        // bindThirdParty, while register has a failure callback of its own.
        addDisposable(UserApi.sendVerificationCode(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel user) throws Exception {
                        view.showCodeResult(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showRequestFailure();
                    }
                }));

    }

    /**
     * Registration goes through UserApi.register, passing phone, password, repassword and code.
     */
    @Override
    public void register(String phone, String password, String repassword, String code) {
        addDisposable(UserApi.register(phone, password, repassword, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login user) throws Exception {
                        // The Login reply is passed on without inspection, so deciding whether it
                        // means a successful registration is left to the view.
                        view.showRegisterResult(user);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error, a network failure included, reaches the view as
                        // showRegisterFailure.
                        view.showRegisterFailure();
                    }
                }));

    }
}
