package com.seldavia.culture.base;

import com.seldavia.culture.util.PreferenceUtils;

/**
 * Base of the pages with a presenter; initView injects it.
 */
public abstract class BaseMvvpFragment<P extends MvpPresenter> extends BaseFragment {

    /**
     * Null until a subclass injects it. Code that runs before that injection must not use it.
     */
    protected P presenter;

    protected String getStringPref(String key) {
        // Reads through the host activity, so call this only while the page is attached.
        return PreferenceUtils.getString(getActivity(), key, "");
    }

    protected boolean getBooleanPref(String key) {
        return PreferenceUtils.getBoolean(getActivity(), key, false);
    }
}
