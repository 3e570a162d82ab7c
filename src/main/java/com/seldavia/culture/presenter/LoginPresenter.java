/*
 * Runs the three login requests for a LoginContract view: two with an openid, access token and
 * nickname, and one with username and password. Each builds a UserApi stream, subscribes on the io
 * scheduler, observes on the Android main thread and registers the Disposable through
 * addDisposable. Every callback reads the view field of BaseRxPresenter. For that reason, the
 * presenter must come from its Dagger factory or injector, which set that field, before any method
 * is called.
 */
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
 * Presenter for the login screen.
 */
public class LoginPresenter extends BaseRxPresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter {

    /**
     * Dagger calls this constructor with no arguments; the view is supplied afterwards by member
     * injection.
     */
    @Inject
    public LoginPresenter() {

    }

    @Override
    public void wxLogin(String openid, String accessToken, String nickname) {
        // wxLogin() goes through the wxLogin endpoint; on failure it only hides the progress
        // indicator and shows no error.
        addDisposable(UserApi.wxLogin(openid,accessToken,nickname)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<Login>() {
                    // This runs on the main thread because of observeOn. subscribeOn, though
                    // written after it, still places the request itself on io.
                    @Override
                    public void accept(Login login) throws Exception {
                        view.showWxLoginResult(login);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.hideProgress();
                    }

                }));
    }

    @Override
    public void qqLogin(String openid, String accessToken, String nickname) {
        // qqLogin() goes through the qqLogin endpoint and reports a failure through
        // showLoginFailure.
        addDisposable(UserApi.qqLogin(openid,accessToken,nickname)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<Login>() {
                    // qqLogin and wxLogin take the same three arguments but reach separate view
                    // methods, so the view can tell which login produced the result.
                    @Override
                    public void accept(Login login) throws Exception {
                        view.showQqLoginResult(login);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showLoginFailure();
                    }

                }));
    }

    @Override
    public void login(String username, String password) {
        // login() calls UserApi.login with the username and password; success goes to showLogin and
        // failure to showLoginFailure.
        addDisposable(UserApi.login(username,password)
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
                        // The Throwable is discarded, so the view learns only that the call
                        // failed, not why.
                        view.showLoginFailure();
                    }

                }));
    }
}
