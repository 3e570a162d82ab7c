/*
 * Loads the column data for a ColumnContract view. loadColumns fetches it from UserApi on the io
 * scheduler. The result or error then reaches a private handler on the Android main thread, and
 * that handler forwards it to the view.
 */
package com.seldavia.culture.presenter;

import api.UserApi;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.Column;
import contracts.ColumnContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

public class ColumnPresenter extends BaseRxPresenter<ColumnContract.ColumnView> implements ColumnContract.ColumnPresenter {

    @Inject
    public ColumnPresenter() {

    }

    @Override
    public void loadColumns() {
        // Any error, whatever its cause, shows the empty state; the Throwable is not passed to the
        // view.
        addDisposable(UserApi.getColumns()
                .observeOn(AndroidSchedulers.mainThread())//观察Android住线程
                .subscribeOn(Schedulers.io())//订阅
                .subscribe(column -> {
                    onColumnLoaded(column);
                }, e -> {
                    onColumnError(e);
                }));
    }

    /**
     * The handlers declare throws Exception, which the lambdas may call because the RxJava
     * Consumer.accept they implement declares it too.
     */
    private void onColumnLoaded(Column column) throws Exception {
        view.showColumns(column);
    }

    private void onColumnError(Throwable e) throws Exception {
        view.showColumnEmpty();
    }
}
