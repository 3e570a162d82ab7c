/*
 * Posts a suggestion report and loads pages of comments through UserApi, passing the results to
 * the CommentContract.CommentView inherited from BaseRxPresenter. Each request subscribes on
 * Schedulers.io(), calls back on the main thread, and registers its Disposable with addDisposable.
 * Both methods fall back to view.showNothing on error, so that call alone does not tell the view
 * which request failed.
 */
package com.seldavia.culture.presenter;

import io.reactivex.functions.Consumer;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseRxPresenter;
import com.seldavia.culture.entity.Comment;
import api.UserApi;
import contracts.CommentContract;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CommentPresenter extends BaseRxPresenter<CommentContract.CommentView> implements CommentContract.CommentPresenter {

    @javax.inject.Inject
    public CommentPresenter() {
    }

    @Override
    public void reportComment(String key, String voicename, String contact, String content) {
        // A successful reply goes through handleModel; a failure tells the view through
        // showNothing.
        Disposable disposable = UserApi.submitSuggestion(key, voicename, contact, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        model -> handleModel(model), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                view.showNothing();
                            }
                        }
                );
        addDisposable(disposable);
    }

    @Override
    public void loadComments(String key, String page) {
        // The page is passed through as a String without parsing. Each emitted Comment goes whole
        // to showComment.
        Disposable disposable = UserApi.getComments(key,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        new Consumer<Comment>() {
                            @Override
                            public void accept(Comment comment) throws Exception {
                                view.showComment(comment);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The throwable is discarded, and a failed page load ends in the
                                // same showNothing call as a failed report.
                                view.showNothing();
                            }
                        }
                );
        addDisposable(disposable);
    }

    /**
     * The method is declared to throw Exception so the success lambda can call it: that lambda
     * implements RxJava's Consumer, whose accept method allows checked exceptions.
     */
    private void handleModel(BaseModel model) throws Exception {
        view.showSubmitResult(model);
    }

}
