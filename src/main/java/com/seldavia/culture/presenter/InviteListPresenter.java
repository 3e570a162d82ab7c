/*
 * Loads a page of invites of a given type through UserApi and shows it on the
 * InviteContract.InviteView, or shows the empty state when the request fails. The request
 * subscribes on Schedulers.io(), the results are delivered on the main thread, and the
 * subscription is handed to addDisposable.
 */
package com.seldavia.culture.presenter;

import io.reactivex.functions.Consumer;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.InviteListBean;
import api.UserApi;
import contracts.InviteContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InviteListPresenter extends BaseRxPresenter<InviteContract.InviteView> implements InviteContract.InvitePresenter {

    @javax.inject.Inject
    public InviteListPresenter() {
    }

    @Override
    public void loadInvites(String type,int page) {
        // type and page go to getInviteList in that order. Here page is an int, while the comment
        // presenter passes its page as a String.
        Disposable disposable = UserApi.getInviteList(type,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<InviteListBean>() {
                            @Override
                            public void accept(InviteListBean inviteListBean) throws Exception {
                                view.showInvites(inviteListBean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failure goes straight to the empty state. The throwable is
                                // neither logged nor passed on.
                                view.showInviteEmpty();
                            }
                        }
                );
        addDisposable(disposable);
    }

}
