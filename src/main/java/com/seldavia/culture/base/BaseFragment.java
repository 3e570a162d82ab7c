/*
 * initView and initData run on every view creation, while loadData is gated by lazyLoad and the
 * loaded flag, which onDestroyView clears. The Unbinder from onCreateView is released in
 * onDestroy.
 */
package com.seldavia.culture.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the pages: inflates the layout, binds its views, then initView and initData; loadData
 * runs once, the first time the page is shown.
 */
public abstract class BaseFragment extends Fragment {

    protected Context context;
    protected View rootView;
    private Unbinder unbinder;
    private boolean loaded;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected void initData() {
    }

    protected void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    /**
     * Runs from both onResume and setUserVisibleHint, so whichever comes last triggers the load. A
     * pager page built off screen has a false hint and loads nothing; swiping to it calls
     * setUserVisibleHint(true), and loadData runs. The rootView check covers a hint given before
     * onCreateView.
     */
    private void lazyLoad() {
        if (!loaded && rootView != null && isResumed() && getUserVisibleHint()) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Reset so that a page whose view is rebuilt loads its data again.
        loaded = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
