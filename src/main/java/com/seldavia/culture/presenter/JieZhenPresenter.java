/*
 * Loads the JieZhen data for a JieZhenContract view by id. It calls UserApi.getRanking on the io
 * scheduler and hands the result to showJieZhen on the Android main thread.
 */
package com.seldavia.culture.presenter;

import api.UserApi;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.JieZhen;
import contracts.JieZhenContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

public class JieZhenPresenter extends BaseRxPresenter<JieZhenContract.JieZhenView> implements JieZhenContract.JieZhenPresenter {

    @Inject
    public JieZhenPresenter() {

    }

    @Override
    public void loadJieZhen(String Id) {
        // The Id goes to getRanking unchanged. Any error shows the empty state, and the Throwable
        // is discarded.
        addDisposable(UserApi.getRanking(Id)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<JieZhen>() {
                    @Override
                    public void accept(JieZhen jieZhen) throws Exception {
                        // Each call starts a separate request, so repeated calls can deliver
                        // several results to showJieZhen, one per finished request.
                        view.showJieZhen(jieZhen);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showJieZhenEmpty();

                    }

                }));
    }
}
