/*
 * Checks the app version, reports an invite with a type and coordinates, and loads banner ads,
 * each through UserApi, with the outcomes shown on a BannerContract.BannerView2. All three
 * requests subscribe on Schedulers.io(), call back on the Android main thread, and register their
 * Disposable with addDisposable. checkVersion is the one method that keeps state outside the view:
 * on success it writes the remote version into preferences under the "version" key before telling
 * the view.
 */
package com.seldavia.culture.presenter;

import io.reactivex.functions.Consumer;
import com.seldavia.culture.App;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.AdsListBean;
import com.seldavia.culture.entity.SetInviteBean;
import com.seldavia.culture.entity.VersionCheck;
import com.seldavia.culture.util.PreferenceUtils;
import api.UserApi;
import contracts.BannerContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VersionPresenter extends BaseRxPresenter<BannerContract.BannerView2> implements BannerContract.BannerPresenter {

    /**
     * The constructor is empty so Dagger can build the presenter; the view is injected afterwards
     * by VersionPresenterFactory or VersionMembersInjector.
     */
    @javax.inject.Inject
    public VersionPresenter() {
    }

    @Override
    public void checkVersion() {
        // The VersionCheck reply is not passed to the view. Success stores the remote version
        // under "version" and calls showVersionResult, and failure calls showVersionFailure.
        Disposable disposable = UserApi.getVersionCheck()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<VersionCheck>() {
                            @Override
                            public void accept(VersionCheck versionCheck) throws Exception {
                                // The write comes before showVersionResult, so the view can read
                                // the stored value from PreferenceUtils once it is notified. It
                                // uses the App context, not a context from the view.
                                PreferenceUtils.putString(App.getContext(), "version", versionCheck.getVersion());
                                view.showVersionResult();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed check leaves the stored "version" untouched, so any
                                // value from an earlier successful check remains.
                                view.showVersionFailure();
                            }
                        }
                );
        addDisposable(disposable);
    }

    public void setInvite(String type,String lng,String lat) {
        // lng comes before lat both in this method's parameters and in the setInvite call, so keep
        // that order if either side changes.
        Disposable disposable = UserApi.setInvite(type,lng,lat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<SetInviteBean>() {
                            @Override
                            public void accept(SetInviteBean setInviteBean) throws Exception {
                                // The SetInviteBean is not used. Success calls showInviteResult,
                                // and failure calls showInviteFailure.
                                view.showInviteResult();
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The throwable is dropped, so the view gets no detail about why
                                // the invite failed.
                                view.showInviteFailure();
                            }
                        }
                );
        addDisposable(disposable);
    }

    @Override
    public void loadAdsPage(String key, String version, String device) {
        // This is the same getAdsListByMark call that AdsPresenter.loadAds makes, but here the
        // outcome goes to the banner methods: showBanners on success and hideBanner on failure.
        Disposable disposable = UserApi.getAdsListByMark(key,version,device)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<AdsListBean>() {
                            @Override
                            public void accept(AdsListBean adsListBean) throws Exception {
                                view.showBanners(adsListBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed load hides the banner area instead of showing an error,
                                // and the throwable is discarded.
                                view.hideBanner();
                            }
                        }
                );
        addDisposable(disposable);
    }

}
