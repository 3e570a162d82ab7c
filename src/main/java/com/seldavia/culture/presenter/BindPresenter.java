/*
 * Sends two account requests through UserApi, a mobile check and a third-party unbind, and reports
 * each outcome to the AuthContract.AuthView held in the inherited view field. Both methods
 * subscribe on Schedulers.io(), deliver their callbacks on the Android main thread, and register
 * the subscription through the inherited addDisposable. The view must be injected before either
 * method runs, because the callbacks call it directly.
 */
package com.seldavia.culture.presenter;

import io.reactivex.functions.Consumer;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.Bind;
import api.UserApi;
import contracts.AuthContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BindPresenter extends BaseRxPresenter<AuthContract.AuthView> implements AuthContract.AuthPresenter {

    /**
     * The constructor is empty so Dagger can build the presenter; the view arrives afterwards
     * through BaseRxPresenter_MembersInjector.injectView.
     */
    @javax.inject.Inject
    public BindPresenter() {
    }

    @Override
    public void checkMobile(String mobile) {
        // Although subscribeOn comes after observeOn, it still moves the subscription to the io
        // scheduler, while observeOn keeps both callbacks on the main thread, where the view can
        // be touched.
        Disposable disposable = UserApi.checkMobile(mobile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<Bind>() {
                            @Override
                            public void accept(Bind mobileCode) throws Exception {
                                view.showCheckMobileResult(mobileCode);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed check only hides the loading indicator. The throwable
                                // is dropped and showCheckMobileResult is not called, so the view
                                // gets no result for this attempt.
                                view.hideLoading();
                            }
                        }
                );
        addDisposable(disposable);
    }

    /**
     * This calls UserApi.unbindThirdParty with the mobile number and code. The result goes to
     * showUnbindResult and any error goes to showUnbindFailure.
     */
    @Override
    public void unbindThirdParty(String mobile, String code) {
        Disposable disposable = UserApi.unbindThirdParty(mobile, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<BaseModel>() {
                            @Override
                            public void accept(BaseModel result) throws Exception {
                                view.showUnbindResult(result);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showUnbindFailure();
                            }
                        }
                );
        addDisposable(disposable);
    }

}
