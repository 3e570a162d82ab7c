/*
 * initInjection runs after super.onCreate, so presenter is still null inside initPresenter, and
 * calls to it belong in initInjection after injection. The class also keeps a swipe-back helper
 * for the screen and shorthand preference access with fixed defaults.
 */
package com.seldavia.culture.base;

import android.os.Bundle;

import com.seldavia.culture.util.PreferenceUtils;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

/**
 * Base of the screens with a presenter: after the views are bound and initPresenter has run,
 * initInjection sets the presenter.
 */
public abstract class BaseMvvpActivity<P extends MvpPresenter> extends BaseActivity {

    protected P presenter;
    private BGASwipeBackHelper swipeBackHelper;

    protected abstract void initInjection();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so it exists before the layout is set.
        swipeBackHelper = new BGASwipeBackHelper(this);
        super.onCreate(savedInstanceState);
        initInjection();
    }

    public BGASwipeBackHelper getSwipeBackHelper() {
        return swipeBackHelper;
    }

    /**
     * Missing keys read as "" here and as false in getBooleanPref.
     */
    protected String getStringPref(String key) {
        return PreferenceUtils.getString(this, key, "");
    }

    protected void putStringPref(String key, String value) {
        PreferenceUtils.putString(this, key, value);
    }

    protected boolean getBooleanPref(String key) {
        return PreferenceUtils.getBoolean(this, key, false);
    }

    protected void putBooleanPref(String key, boolean value) {
        PreferenceUtils.putBoolean(this, key, value);
    }
}
