/*
 * Keeps activity and context pointing at the screen itself for subclasses. setContentView must
 * come before ButterKnife.bind, since binding looks views up in the set layout. initPresenter
 * comes last, so subclasses find their bound fields filled, and onDestroy unbinds before the
 * framework's own teardown.
 */
package com.seldavia.culture.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens: sets the layout, binds its views, then lets the screen set itself up.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity activity;
    protected Context context;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initPresenter();
    }

    @Override
    protected void onDestroy() {
        unbinder.unbind();
        super.onDestroy();
    }
}
