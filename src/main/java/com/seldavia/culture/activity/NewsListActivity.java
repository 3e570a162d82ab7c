/*
 * Shows one news category as a paged list. initInjection builds the presenter and asks for page 1,
 * the presenter answers through showNewsList or showNewsListFailure, and further pages are
 * requested through onLoadMoreRequested. The shared page counter decides whether a response
 * replaces or extends newsList, and whether the refresh header or the adapter's load-more footer
 * is finished. Read state is kept in the NewsRead table of the DaoSession: it is checked for each
 * item as the item arrives and written when the item is first tapped.
 */
package com.seldavia.culture.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldavia.culture.App;
import com.seldavia.culture.R;
import com.seldavia.culture.adapter.NewslistAdapter;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.AdsListBean;
import com.seldavia.culture.entity.KuaiXunBean;
import com.seldavia.culture.entity.Newslist;
import com.seldavia.culture.greendao.NewsRead;
import com.seldavia.culture.greendao.NewsReadDao;
import com.seldavia.culture.injector.NewsListComponent;
import com.seldavia.culture.injector.NewslistModule;
import com.seldavia.culture.presenter.NewslistPresenter;
import com.seldavia.culture.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import contracts.NewslistContract;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Paged list of one news category; onLoadMoreRequested loads the next page and showNewsList merges each page into
 * newsList.
 */
public class NewsListActivity extends BaseMvvpActivity<NewslistPresenter> implements NewslistContract.NewslistView,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_news_list)
    RecyclerView rv_news_list;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Comes from the "cid" extra and is sent with every page request.
     */
    private String categoryId;
    /**
     * One-based number of the last page requested; the value 1 tells showNewsList that the
     * response replaces the list.
     */
    private int page = 1;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_list;
    }

    // Requests the next page of the list.
    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request; a failed load gives it back in showNewsListFailure,
        // and a pull-to-refresh resets it to 1.
        page++;
        presenter.loadNewsList(categoryId,String.valueOf(page));
    }

    @Override
    public void showFlash(KuaiXunBean kuaiXunBean) {

    }

    @Override
    public void showNewsList(Newslist newslist) {

        // A page-1 response answers either the first load or a pull-to-refresh, so the refresh
        // header is closed; any later page closes the adapter's load-more footer instead.
        if (page == 1) {
            refreshLayout.finishRefresh();
        } else {
            adapter.loadMoreComplete();
        }

        // Items are merged only when code is "1"; for any other code the list stays as it was, but
        // the indicators above have already been stopped.
        if ("1".equals(newslist.getcode())) {
            markReadStatus(newslist.getData().getList());
            // For example, after pages 1 to 3 are shown, a refresh sets page back to 1, so this
            // response clears all three pages before adding the new one.
            if (page == 1) {
                newsList.clear();
            }
            newsList.addAll(newslist.getData().getList());
            adapter.notifyDataSetChanged();
        }

        // A has_next_page of "1" turns load-more on and "0" turns it off; any other value leaves
        // the current setting unchanged.
        if ("1".equals(newslist.getData().getHas_next_page())) {
            adapter.setEnableLoadMore(true);
        } else if ("0".equals(newslist.getData().getHas_next_page())) {
            adapter.setEnableLoadMore(false);
        }

    }

    // Flags each item as read when its id is already stored locally.
    private void markReadStatus(List<Newslist.NewslistItem> list) {

        for (int i = 0; i < list.size(); i++) {

            // Runs one lookup per item by id; unique() returns the stored row or null, and that
            // result decides the flag set below.
            NewsRead newsRead = App.getInstance().getDaoSession().getNewsReadDao().queryBuilder()
                    .where(NewsReadDao.Properties.Id.eq(list.get(i).getId())).unique();

            if (newsRead != null) {
                list.get(i).setIsRead(1);
            } else {
                list.get(i).setIsRead(0);
            }
        }

    }

    @Override
    public void showFlashFailure() {

    }

    @Override
    public void showAdsFailure() {

    }

    @Override
    public void showNewsListFailure() {
        // A failed load-more gives its page back and lets the list ask for it again.
        if (page > 1) {
            page--;
            adapter.loadMoreComplete();
        }
    }

    /**
     * Handed to the adapter in initPresenter and then only changed in place through clear, addAll
     * and setIsRead, each followed by notifyDataSetChanged.
     */
    private List<Newslist.NewslistItem> newsList = new ArrayList<>();
    NewslistAdapter adapter;

    @Override
    protected void initPresenter() {
        CommonUtils.setLowProfileUi(this);
        rv_news_list.setLayoutManager(new LinearLayoutManager(this));
        // The "cid" and "title" extras are read here; the title replaces the header text only when
        // it is non-empty.
        categoryId = getIntent().getStringExtra("cid");
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting page to 1 makes showNewsList clear the list and finish the refresh
                // header when the response arrives.
                page = 1;
                presenter.loadNewsList(categoryId,String.valueOf(page));
            }
        });

        adapter = new NewslistAdapter(this, newsList);
        rv_news_list.setLayoutManager(new LinearLayoutManager(this));
        rv_news_list.setAdapter(adapter);
        // Registers this activity as the adapter's load-more listener for rv_news_list, which
        // leads to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv_news_list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the first tap stores the id, so no second NewsRead row is inserted for the
                // same item; the stored row is what makes markReadStatus flag the item on later
                // loads.
                if (newsList.get(position).getIsRead()==0) {
                    NewsRead newsRead = new NewsRead();
                    newsRead.setId(newsList.get(position).getId());
                    App.getInstance().getDaoSession().getNewsReadDao().insert(newsRead);
                    newsList.get(position).setIsRead(1);
                    NewsListActivity.this.adapter.notifyDataSetChanged();
                }

                // Opens the article screen and passes the item's id under the "id" extra.
                Intent intent = new Intent().setClass(NewsListActivity.this, NewscontentActivity.class);
                intent.putExtra("id",newsList.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initInjection() {
        NewsListComponent.builder()
                .newslistModule(new NewslistModule(this))
                .build().injectActivity(this);

        // Requests the first page with page still at its starting value of 1.
        presenter.loadNewsList(categoryId, String.valueOf(page));
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAds(AdsListBean adsListBean) {

    }
}
