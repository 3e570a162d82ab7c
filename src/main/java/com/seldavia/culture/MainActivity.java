/*
 * Fills the home screen's tab strip and pager from the column list the presenter delivers.
 * BaseActivity's onCreate finds the views in initPresenter, and BaseMvvpActivity runs
 * initInjection only afterwards; that injects the presenter and asks it for the columns, so the
 * views are in place whenever showColumns fills them. Each column becomes one title in ll_tabs and
 * one page of IndexTabAdapter at the same index. selectTab keeps the two in step both ways:
 * tapping a title moves the pager, and a page change restyles the titles.
 */
package com.seldavia.culture;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.seldavia.culture.activity.MobileLoginActivity;
import com.seldavia.culture.activity.SearchActivity;
import com.seldavia.culture.activity.UserActivity;
import com.seldavia.culture.adapter.IndexTabAdapter;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.Column;
import com.seldavia.culture.injector.DaggerMainComponent;
import com.seldavia.culture.injector.MainModule;
import com.seldavia.culture.presenter.ColumnPresenter;
import com.seldavia.culture.view.CustomViewpager;
import com.seldavia.culture.view.ScaleTransitionPagerTitleView;

import java.util.List;

import contracts.ColumnContract;

/**
 * 首页: one tab per column from the server, each a news list; entries to search and the personal
 * centre.
 */
public class MainActivity extends BaseMvvpActivity<ColumnPresenter> implements ColumnContract.ColumnView {

    private LinearLayout ll_tabs;
    private CustomViewpager view_pager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initPresenter() {
        ll_tabs = findViewById(R.id.ll_tabs);
        view_pager = findViewById(R.id.view_pager);
        findViewById(R.id.tv_search).setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)));
        // The "isLogin" preference is read at tap time, so a sign-in made after this screen opened
        // is honoured without recreating it.
        findViewById(R.id.tv_user).setOnClickListener(v -> startActivity(new Intent(this,
                getBooleanPref("isLogin") ? UserActivity.class : MobileLoginActivity.class)));
    }

    @Override
    protected void initInjection() {
        // The presenter field stays null until this line, so loadColumns has to come after it.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
        presenter.loadColumns();
    }

    @Override
    public void showColumns(Column column) {
        List<Column.ColumnItem> columns = column.getData();
        // Clearing first keeps titles from piling up if the columns arrive again. It also leaves
        // only title views in the strip, which the cast in selectTab relies on.
        ll_tabs.removeAllViews();
        for (int i = 0; i < columns.size(); i++) {
            ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(this);
            title.setText(columns.get(i).getName());
            title.setTextSize(17);
            title.setGravity(Gravity.CENTER);
            title.setPadding(24, 0, 24, 0);
            title.setNormalColor(Color.DKGRAY);
            title.setSelectedColor(getResources().getColor(R.color.colorPrimary));
            // The lambda needs an effectively final copy of the loop counter, so each title jumps
            // to its own page.
            int index = i;
            title.setOnClickListener(v -> view_pager.setCurrentItem(index));
            ll_tabs.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        view_pager.setAdapter(new IndexTabAdapter(getSupportFragmentManager(), columns));
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Styles the first title as selected before any page change has been reported.
        selectTab(0);
    }

    /**
     * Marks the title at position as entered and every other title as left. With three columns,
     * selectTab(1) calls onEnter(1, 3, 1f, true) on the middle title and onLeave on titles 0 and
     * 2.
     */
    private void selectTab(int position) {
        int count = ll_tabs.getChildCount();
        for (int i = 0; i < count; i++) {
            ScaleTransitionPagerTitleView title = (ScaleTransitionPagerTitleView) ll_tabs.getChildAt(i);
            if (i == position) {
                title.onEnter(i, count, 1f, true);
            } else {
                title.onLeave(i, count, 1f, true);
            }
        }
    }

    @Override
    public void showColumnEmpty() {
    }
}
