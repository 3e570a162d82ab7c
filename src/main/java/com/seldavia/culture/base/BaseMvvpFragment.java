package com.seldavia.culture.base;

import com.seldavia.culture.util.PreferenceUtils;

/**
 * Base of the pages with a presenter; initView injects it.
 */
public abstract class BaseMvvpFragment<P extends MvpPresenter> extends BaseFragment {

    protected P presenter;

    protected String getStringPref(String key) {
        return PreferenceUtils.getString(getActivity(), key, "");
    }

    protected void putStringPref(String key, String value) {
        PreferenceUtils.putString3(getActivity(), key, value);
    }

    protected boolean getBooleanPref(String key) {
        return PreferenceUtils.getBoolean(getActivity(), key, false);
    }

    protected void putBooleanPref(String key, boolean value) {
        PreferenceUtils.putBoolean3(getActivity(), key, value);
    }
}
