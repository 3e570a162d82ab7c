package com.seldavia.culture.presenter;

import io.reactivex.functions.Consumer;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.AdsListBean;
import api.UserApi;
import contracts.AdsContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the ads list. The view it writes to is set by the injection helpers, not by this
 * class.
 */
public class AdsPresenter extends BaseRxPresenter<AdsContract.AdsView> implements AdsContract.AdsPresenter {

    @Override
    public void loadAds(String key, String version, String device) {
        // The request runs on Schedulers.io(), and the callbacks run on the main thread so they can
        // touch the view. Any failure shows the empty state, and the error itself is dropped.
        Disposable disposable = UserApi.getAdsListByMark(key, version, device)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<AdsListBean>() {
                            @Override
                            public void accept(AdsListBean adsListBean) throws Exception {
                                view.showAds(adsListBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showAdsEmpty();
                            }
                        }
                );
        // The disposable is kept so the base presenter can cancel the request. Without this a late
        // reply could reach a view that is gone.
        addDisposable(disposable);
    }

}
