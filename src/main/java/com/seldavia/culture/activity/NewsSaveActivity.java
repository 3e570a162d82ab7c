/*
 * Lists the user's saved articles page by page. Every request sends the "token" preference and the
 * page number to the presenter, and each response arrives in showSaves. Pages can be requested by
 * the refresh layout's refresh and load-more callbacks and by onLoadMoreRequested, and all of
 * these share the page counter that showSaves reads. Tapping an item opens WebViewActivity on a
 * page URL built from the item's id, together with its title.
 */
package com.seldavia.culture.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldavia.culture.R;
import com.seldavia.culture.adapter.NewslistAdapter;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.MySave;
import com.seldavia.culture.entity.Newslist;
import com.seldavia.culture.injector.NewsSaveComponent;
import com.seldavia.culture.injector.NewsSaveModule;
import com.seldavia.culture.presenter.SavePresenter;

import java.util.ArrayList;
import java.util.List;

import contracts.MySaveContract;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewsSaveActivity extends BaseMvvpActivity<SavePresenter> implements MySaveContract.MySaveView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_news_save)
    RecyclerView rv_news_save;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * The adapter's backing list; showSaves clears it or appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<Newslist.NewslistItem> saveList = new ArrayList<>();
    NewslistAdapter adapter;
    /**
     * One-based number of the last page requested; a value of 1 tells showSaves to replace the
     * list rather than extend it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_save;
    }

    // Requests the next page of saved items.
    @Override
    public void onLoadMoreRequested() {
        // onLoadMoreRequested and onLoadMore both raise page, so either path may request the next page.
        page++;
        presenter.loadMySave(getStringPref("token"), String.valueOf(page));
    }

    @Override
    protected void initPresenter() {
        rv_news_save.setLayoutManager(new LinearLayoutManager(this));

        adapter = new NewslistAdapter(this, saveList);
        rv_news_save.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                presenter.loadMySave(getStringPref("token"), String.valueOf(page));
                // The footer is closed 2000 ms after the request no matter when the response
                // comes; showSaves then also calls the adapter's loadMoreComplete for this page.
                refreshLayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace saveList, and the header closes 2000
                // ms later.
                page = 1;
                presenter.loadMySave(getStringPref("token"), String.valueOf(page));
                refreshLayout.finishRefresh(2000);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent().setClass(NewsSaveActivity.this,WebViewActivity.class);
                // The item's id fills the %s slot of the URL template, so an id of 42 yields a
                // page named 42.html, and the title is passed on for the web screen.
                intent.putExtra("url",String.format("http://www.portal.example/m/%s.html",saveList.get(position).getId()));
                intent.putExtra("title",saveList.get(position).getPost_title());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initInjection() {
        NewsSaveComponent.builder()
                .newsSaveModule(new NewsSaveModule(this))
                .build().inject(this);

        // Requests the first page while page is still 1, so showSaves treats the response as a
        // replacement.
        presenter.loadMySave(getStringPref("token"), String.valueOf(page));
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showSaves(MySave mySave) {
        // Page 1 replaces the list only when it came back with code "1"; a failed load keeps it.
        if (page == 1) {
            if ("1".equals(mySave.getcode())) saveList.clear();
            refreshLayout.finishRefresh();
        } else {
            adapter.loadMoreComplete();
        }

        // Data is appended only when code is "1", so a failed later page adds nothing and leaves
        // the earlier pages on screen.
        if ("1".equals(mySave.getcode())) {
            saveList.addAll(mySave.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSaveEmpty() {

    }
}
