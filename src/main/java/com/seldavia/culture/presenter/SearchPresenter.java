/*
 * Runs a keyword search through UserApi and shows the result on the SearchContract.SearchView, or
 * shows the empty state when the request fails. The request subscribes on Schedulers.io(), the
 * callbacks run on the Android main thread, and the Disposable goes to the inherited
 * addDisposable.
 */
package com.seldavia.culture.presenter;

import io.reactivex.functions.Consumer;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.Search;
import api.UserApi;
import contracts.SearchContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SearchPresenter extends BaseRxPresenter<SearchContract.SearchView> implements SearchContract.SearchPresenter {

    @javax.inject.Inject
    public SearchPresenter() {
    }

    @Override
    public void loadSearch(String keyword) {
        // The keyword is passed to UserApi.search unchanged. No trimming or empty check happens
        // here, and an earlier search is not disposed before a new one starts.
        Disposable disposable = UserApi.search(keyword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<Search>() {
                            @Override
                            public void accept(Search search) throws Exception {
                                view.showSearchResult(search);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any failure ends in showSearchEmpty, and the throwable is
                                // discarded.
                                view.showSearchEmpty();
                            }
                        }
                );
        addDisposable(disposable);
    }

}
