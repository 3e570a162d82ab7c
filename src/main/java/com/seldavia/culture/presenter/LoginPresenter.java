package com.seldavia.culture.presenter;

import api.UserApi;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.Login;
import contracts.LoginContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

/**
 * Presenter for login and registration screens. Each method's name, the API it calls and the view
 * callback it reaches differ, so match them by the code and not by the name.
 */
public class LoginPresenter extends BaseRxPresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {

    @Inject
    public LoginPresenter() {

    }

    @Override
    public void login(String page, String id, String token) {
        // login() goes through the wxLogin endpoint; on failure it only hides the progress
        // indicator and shows no error.
        addDisposable(UserApi.wxLogin(page,id,token)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login login) throws Exception {
                        view.showLoginResult(login);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideProgress();
                    }

                }));
    }

    @Override
    public void register(String page, String id, String token) {
        // register() goes through the qqLogin endpoint and reports a failure through
        // showLoginFailure.
        addDisposable(UserApi.qqLogin(page,id,token)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login login) throws Exception {
                        view.showRegisterInfo(login);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showLoginFailure();
                    }

                }));
    }

    @Override
    public void sendCode(String page, String limit) {
        // sendCode() calls UserApi.login with page and limit; success goes to showLogin and
        // failure to showLoginFailure.
        addDisposable(UserApi.login(page,limit)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<Login>() {
                    @Override
                    public void accept(Login login) throws Exception {
                        view.showLogin(login);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showLoginFailure();
                    }

                }));
    }
}
