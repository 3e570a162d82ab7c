package com.seldavia.culture.base;

/**
 * A presenter of the view type V.
 */
public interface MvpPresenter<V extends MvpView> {
}
