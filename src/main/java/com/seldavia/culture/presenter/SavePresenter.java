/*
 * Loads a page of the user's favorites through UserApi.getMyFavorites and hands it to the injected
 * MySaveView. The request is subscribed on the io scheduler, the callbacks run on the main thread,
 * and the subscription goes to addDisposable from BaseRxPresenter.
 */
package com.seldavia.culture.presenter;

import api.UserApi;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.MySave;
import contracts.MySaveContract;
import io.reactivex.functions.Consumer;
import javax.inject.Inject;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SavePresenter extends BaseRxPresenter<MySaveContract.MySaveView>  implements MySaveContract.MySavePresenter{

    @Inject
    public SavePresenter(){ }


    @Override
    public void loadMySave(String token, String page) {
        // token and page are passed on as strings without checks; the server reads them.
        addDisposable(UserApi.getMyFavorites(token, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<MySave>() {
                    @Override
                    public void accept(MySave mySave) throws Exception {
                        view.showSaves(mySave);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Every error, a network failure included, ends in showSaveEmpty, so the
                        // view sees a failed load through the same call as an empty one.
                        view.showSaveEmpty();
                    }
                }));


    }


}
