/*
 * Handles the actions on a news item: adding and removing favorites, liking and cancelling likes,
 * commenting, and loading the item's content and its ads. Each method follows the same shape: it
 * builds a UserApi request, subscribes on Schedulers.io(), receives on the Android main thread,
 * sends the reply to one NewsContract.NewsView method, and registers the Disposable with
 * addDisposable. Failure handling differs: deleteFavorite and commentNews only call hideLoading,
 * while the other methods call a dedicated failure method. The view field comes from
 * BaseRxPresenter and must be injected before any method runs.
 */
package com.seldavia.culture.presenter;

import io.reactivex.functions.Consumer;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.AdsBean;
import com.seldavia.culture.entity.NewsContent;
import api.UserApi;
import contracts.NewsContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for news actions.
 */
public class NewsPresenter extends BaseRxPresenter<NewsContract.NewsView> implements NewsContract.NewsPresenter {

    /**
     * Dagger calls this no-argument constructor, and NewsPresenterFactory then injects the view.
     */
    @javax.inject.Inject
    public NewsPresenter() {
    }

    @Override
    public void addFavorite(String key, String events_id, String status) {
        // This calls UserApi.addFavorite and reports to showFavoriteResult. Errors go to
        // showFavoriteFailure.
        Disposable disposable = UserApi.addFavorite(key,events_id,status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<BaseModel>() {
                            @Override
                            public void accept(BaseModel NewsList) throws Exception {
                                // The BaseModel reply is forwarded without inspection, so any
                                // check of whether the server accepted the change happens in
                                // showFavoriteResult.
                                view.showFavoriteResult(NewsList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The throwable is not passed on, so the view learns only that the
                                // request failed, not why.
                                view.showFavoriteFailure();
                            }
                        }
                );
        addDisposable(disposable);
    }

    @Override
    public void deleteFavorite(String key, String events_id) {
        // This calls UserApi.deleteFavorite and reports to showDeleteFavoriteResult. Errors only hide the
        // loading state.
        Disposable disposable = UserApi.deleteFavorite(key,events_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<BaseModel>() {
                            @Override
                            public void accept(BaseModel NewsList) throws Exception {
                                // The reply is forwarded whole, just as in addFavorite. The
                                // presenter keeps no record of which items are favorites.
                                view.showDeleteFavoriteResult(NewsList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.hideLoading();
                            }
                        }
                );
        addDisposable(disposable);
    }

    @Override
    public void loadNewsAds(String key, String cat_id) {
        // This calls UserApi.getAdsByMark with cat_id. The AdsBean goes to showNewsAds, and
        // failure goes to showNewsAdsFailure.
        Disposable disposable = UserApi.getAdsByMark(key,cat_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<AdsBean>() {
                            @Override
                            public void accept(AdsBean NewsList) throws Exception {
                                view.showNewsAds(NewsList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The throwable is dropped, so showNewsAdsFailure receives no
                                // detail about the failure.
                                view.showNewsAdsFailure();
                            }
                        }
                );
        addDisposable(disposable);
    }

    @Override
    public void likeNews(String key, String member_auth) {
        // This calls UserApi.likeItem and reports to showLikeResult. Errors call
        // showLikeFailure.
        Disposable disposable = UserApi.likeItem(key,member_auth)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<BaseModel>() {
                            @Override
                            public void accept(BaseModel NewsList) throws Exception {
                                // The like reply goes to the view without any check, and no local
                                // like count or flag is updated here.
                                view.showLikeResult(NewsList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showLikeFailure();
                            }
                        }
                );
        addDisposable(disposable);
    }

    @Override
    public void commentNews(String key, String events_id, String id) {
        // This calls UserApi.postComment and reports to showCommentResult. Errors call
        // hideLoading.
        Disposable disposable = UserApi.postComment(key,events_id,id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<BaseModel>() {
                            @Override
                            public void accept(BaseModel NewsList) throws Exception {
                                // The comment reply is forwarded whole. Any refresh of the comment
                                // list is left to the view.
                                view.showCommentResult(NewsList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.hideLoading();
                            }
                        }
                );
        addDisposable(disposable);
    }

    @Override
    public void cancelLike(String key, String eventsId) {
        // The arguments are swapped here: eventsId goes first and key goes second. Errors call
        // showCancelLikeFailure.
        Disposable disposable = UserApi.cancelLike(eventsId,key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<BaseModel>() {
                            @Override
                            public void accept(BaseModel NewsList) throws Exception {
                                // The reply is passed to showCancelLikeResult without any check,
                                // mirroring likeNews.
                                view.showCancelLikeResult(NewsList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showCancelLikeFailure();
                            }
                        }
                );
        addDisposable(disposable);
    }

    @Override
    public void loadNewsContent(String key, String member_auth) {
        // This calls UserApi.getNewsContent. The NewsContent goes to showNewsContent, and errors
        // call showNewsContentFailure.
        Disposable disposable = UserApi.getNewsContent(key,member_auth)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<NewsContent>() {
                            @Override
                            public void accept(NewsContent NewsList) throws Exception {
                                // The whole NewsContent object is handed to the view. The
                                // presenter keeps no copy or cache of it.
                                view.showNewsContent(NewsList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showNewsContentFailure();
                            }
                        }
                );
        // Nothing here disposes an earlier content request before starting a new one, so repeated
        // calls run side by side and each one reaches the view.
        addDisposable(disposable);
    }

}
