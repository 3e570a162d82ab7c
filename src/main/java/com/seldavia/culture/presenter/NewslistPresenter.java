/*
 * Loads three kinds of content for a NewslistContract view. These are the KuaiXun list and the
 * news list, both selected by type and page, and ads chosen by mark, type and page. The three
 * methods are independent streams of the same shape: the UserApi request subscribes on io, its
 * result is observed on the Android main thread, and its Disposable goes to addDisposable. Each
 * has its own success and failure view method, so a failure in one list leaves the others
 * untouched.
 */
package com.seldavia.culture.presenter;

import api.UserApi;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.AdsListBean;
import com.seldavia.culture.entity.KuaiXunBean;
import com.seldavia.culture.entity.Newslist;
import contracts.NewslistContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

/**
 * Presenter for the news list screen.
 */
public class NewslistPresenter extends BaseRxPresenter<NewslistContract.NewslistView> implements NewslistContract.NewslistPresenter {

    @Inject
    public NewslistPresenter() {

    }

    /**
     * Both arguments are Strings passed to UserApi unchanged, so any page numbering is decided by
     * the caller.
     */
    @Override
    public void loadFlash(String type ,String page) {
        // loadFlash fetches the KuaiXun list and hands it to showFlash, and on error calls
        // showFlashFailure.
        addDisposable(UserApi.getKuaiXunList(type,page)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<KuaiXunBean>() {
                    @Override
                    public void accept(KuaiXunBean kuaiXunBean) throws Exception {
                        view.showFlash(kuaiXunBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showFlashFailure();

                    }

                }));
    }

    @Override
    public void loadNewsList(String type ,String page) {
        // loadNewsList fetches the news list and delivers it through showNewsList; on error it calls
        // showNewsListFailure.
        addDisposable(UserApi.getNewsList(type,page)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<Newslist>() {
                    @Override
                    public void accept(Newslist newslist) throws Exception {
                        view.showNewsList(newslist);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showNewsListFailure();

                    }

                }));
    }

    @Override
    public void loadAds(String mark,String type , String pagenow) {
        // loadAds fetches ads by mark, type and page; success goes to showAds and failure
        // to showAdsFailure.
        addDisposable(UserApi.getAdsListByMark(mark,type,pagenow)
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(new Consumer<AdsListBean>() {
                    @Override
                    public void accept(AdsListBean adsListBean) throws Exception {
                        view.showAds(adsListBean);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // As in every failure handler of this class, the Throwable is dropped and
                        // the view gets only a failure signal.
                        view.showAdsFailure();

                    }

                }));
    }
}
