package com.seldavia.culture.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the presenters: holds the view set by injection and the running requests.
 */
public class BaseRxPresenter<V extends MvpView> implements MvpPresenter<V> {

    /**
     * Set by BaseRxPresenter_MembersInjector, not by a constructor, so it is null until injection.
     */
    protected V view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Every request added here is kept together in one CompositeDisposable.
     */
    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
