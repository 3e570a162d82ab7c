package com.seldavia.culture.base;

/**
 * Marker for the views that a presenter talks to.
 */
public interface MvpView {
}
