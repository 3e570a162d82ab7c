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
 * Presenter behind the article view, used by the password reset screen. Each result goes to the
 * callback that does not match its name.
 */
public class SubmitPresenter extends BaseRxPresenter<ArticleContract.ArticleView> implements ArticleContract.ArticlePresenter {

    @Inject
    public SubmitPresenter() {

    }

    @Override
    public void sendCode(String Id) {
        addDisposable(UserApi.sendVerificationCode(Id)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        // The BaseModel result is shown as a feedback result even though the
                        // request was sendVerificationCode.
                        view.showFeedbackResult(baseModel);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError();

                    }

                }));
    }

    @Override
    public void resetPassword(String page, String name, String price) {
        // The page, name and price arguments are passed straight to resetPassword; success goes to
        // showDetailResult.
        addDisposable(UserApi.resetPassword(page,name,price)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<BaseModel>() {
                    @Override
                    public void accept(BaseModel baseModel) throws Exception {
                        view.showDetailResult(baseModel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showEmpty();
                    }

                }));
    }
}
