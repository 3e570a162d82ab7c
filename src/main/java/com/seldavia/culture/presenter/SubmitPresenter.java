/*
 * Runs the verification code and password reset requests for an ArticleContract view. Both methods
 * subscribe a UserApi call on the io scheduler, observe the BaseModel result on the Android main
 * thread and register the Disposable with addDisposable. Nothing links the two calls in this
 * presenter: the code given to resetPassword comes from the caller, not from the sendCode result.
 */
package com.seldavia.culture.presenter;

import api.UserApi;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseRxPresenter;
import contracts.ArticleContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

/**
 * Presenter behind the article view, used by the password reset screen.
 */
public class SubmitPresenter extends BaseRxPresenter<ArticleContract.ArticleView> implements ArticleContract.ArticlePresenter {

    /**
     * Dagger calls this no-argument constructor; the view is injected afterwards by the factory.
     */
    @Inject
    public SubmitPresenter() {

    }

    @Override
    public void sendCode(String username) {
        // username is passed as the target of the code request; AccountPresenter makes the same
        // call with a mobile number.
        addDisposable(UserApi.sendVerificationCode(username)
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
                        view.showCodeFailure();

                    }

                }));
    }

    @Override
    public void resetPassword(String username, String password, String code) {
        // The username, password and code are passed straight to resetPassword; success goes to
        // showResetResult.
        addDisposable(UserApi.resetPassword(username,password,code)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        view.showResetResult(baseModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure handler drops the Throwable, so showResetFailure cannot
                        // report what went wrong.
                        view.showResetFailure();
                    }

                }));
    }
}
