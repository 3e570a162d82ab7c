/*
 * Shows a paged vertical news list for one category, with a banner header and inserted ad rows;
 * category "6" also gets a header of flash items shown in a marquee and a flipper. loadData,
 * refresh and load-more ask the presenter for a page. showNewsList either replaces or appends,
 * depending on the shared page counter. On the first page it also requests ads and, for "6", flash
 * items, whose callbacks showAds and showFlash insert into items or fill the flash header. Read
 * state is kept in the NewsRead table of the app's DAO session: each loaded item is marked from
 * it, and opening an item for the first time adds a row.
 */
package com.seldavia.culture.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldavia.culture.App;
import com.seldavia.culture.R;
import com.seldavia.culture.activity.NewscontentActivity;
import com.seldavia.culture.activity.WebViewActivity;
import com.seldavia.culture.adapter.NewslistAdapter;
import com.seldavia.culture.base.BaseMvvpFragment;
import com.seldavia.culture.entity.AdsListBean;
import com.seldavia.culture.entity.KuaiXunBean;
import com.seldavia.culture.entity.Newslist;
import com.seldavia.culture.greendao.NewsRead;
import com.seldavia.culture.greendao.NewsReadDao;
import com.seldavia.culture.injector.NewslistFragmentComponent;
import com.seldavia.culture.injector.NewslistModule;
import com.seldavia.culture.presenter.NewslistPresenter;
import com.seldavia.culture.util.CommonUtils;
import com.seldavia.culture.view.BannerView;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import contracts.NewslistContract;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewslistFragment extends BaseMvvpFragment<NewslistPresenter> implements NewslistContract.NewslistView {

    @BindView(R.id.rv_news_list)
    RecyclerView rv_news_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    NewslistAdapter adapter;
    BannerView banner;
    private View headerView;
    /**
     * 1 means the next result replaces the list; onLoadMore raises it before its request and
     * onRefresh resets it.
     */
    private int page = 1;
    /**
     * Overwritten in initData from the arguments; if that value is null, the equals calls on it
     * throw.
     */
    private String categoryId = "4";
    private List<Newslist.NewslistItem> items = new ArrayList<>();

    private View kuaiXunView;
    ViewFlipper viewFlipper;
    MarqueeView marqueeView;
    List<AdsListBean.DataBeanX.DataBean> adsList = null;
    List<KuaiXunBean.DataBean> kuaiXunList = new ArrayList<>();

    /**
     * Reuses the one header view inflated in initData. The heights are half the screen width, plus
     * 32 px when there is an ad, e.g. 540 or 572 px on a 1080 px wide screen.
     */
    private void setupBanner(List<Newslist.Banner> mBanners, String adv) {
        if (TextUtils.isEmpty(adv)) {
            banner.getLayoutParams().height = CommonUtils.getScreenWidth(getActivity()) / 2;
            ImageView imageView = headerView
                    .findViewById(R.id.adv_thumb);
            imageView.setVisibility(View.GONE);
        } else {

            banner.getLayoutParams().height = CommonUtils.getScreenWidth(getActivity()) / 2 + 32;

            //有广告banner设置高度逻辑
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.news_list_placeholder);
            ImageView imageView = headerView
                    .findViewById(R.id.adv_thumb);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(context)
                    .load(adv)
                    .apply(options)
                    .into(imageView);
        }
        banner.setBanners(mBanners);
    }

    /**
     * Runs one query per item on the NewsRead table by id. A matching row sets isRead to 1 and no
     * row sets it to 0, so state from earlier visits is restored.
     */
    private void markReadStatus(List<Newslist.NewslistItem> items) {
        for (int i = 0; i < items.size(); i++) {
            if (App.getInstance().getDaoSession().getNewsReadDao().queryBuilder().where(NewsReadDao.Properties.Id.eq(items.get(i).getId())).unique() != null) {
                items.get(i).setIsRead(1);
            } else {
                items.get(i).setIsRead(0);
            }
        }
    }

    public static NewslistFragment newInstance(String cid) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        NewslistFragment fragment = new NewslistFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override

    protected int getLayoutId() {
        return R.layout.fragment_news_list;
    }

    @Override
    protected void initView() {
        NewslistFragmentComponent.builder().newslistModule(new NewslistModule(this)).build().injectFragment(this);
    }

    @Override
    protected void initData() {
        categoryId = getArguments().getString("cid");

        adapter = new NewslistAdapter(getActivity(), items);
        rv_news_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_news_list.setAdapter(adapter);
        // The banner header is added once here and stays in place; later loads only refill it
        // through setupBanner.
        headerView = getActivity().getLayoutInflater().inflate(R.layout.layout_banner, (ViewGroup) rv_news_list.getParent(), false);
        banner = headerView.findViewById(R.id.banner);
        adapter.addHeaderView(headerView);

        // Only category "6" gets the flash header, and showFlash relies on the marquee and flipper
        // fields set here.
        if (categoryId.equals("6")) {
            kuaiXunView = getActivity().getLayoutInflater().inflate(R.layout.view_kuaixun_layout, (ViewGroup) rv_news_list.getParent(), false);
            marqueeView = kuaiXunView.findViewById(R.id.marqueeView);
            viewFlipper = kuaiXunView.findViewById(R.id.view_flipper);

            // The tapped marquee text view's tag is used as the article id.
            marqueeView.setOnItemClickListener((position, textView) -> {
                openNewsContentFromTag(position, textView);
            });

            marqueeView.startWithText("");

            marqueeView.startWithList(null);

            adapter.addHeaderView(kuaiXunView);
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout layout) {
                // page moves forward before the request. onRefresh puts it back to 1, so
                // showNewsList knows whether to replace or append.
                page++;
                presenter.loadNewsList(categoryId, String.valueOf(page));
                // SmartRefreshLayout's finishLoadMore(2000) closes the footer 2000 ms later,
                // whether or not the response has arrived.
                layout.finishLoadMore(2000);

            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                presenter.loadNewsList(categoryId, String.valueOf(page));
                layout.finishRefresh(2000);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Type 0 is a news item and opens the article; type 1 is an ad row from showAds,
                // whose post_content holds the link URL.
                if (items.get(position).getItemType() == 0) {
                    // Only the first tap inserts a NewsRead row; isRead is then 1, so later taps
                    // do not insert a duplicate, and markReadStatus restores it on the next load.
                    if (items.get(position).getIsRead() == 0) {
                        NewsRead newsRead = new NewsRead();
                        newsRead.setId(items.get(position).getId());
                        App.getInstance().getDaoSession().getNewsReadDao().insert(newsRead);
                        items.get(position).setIsRead(1);
                        NewslistFragment.this.adapter.notifyDataSetChanged();
                    }
                    Intent i = new Intent()
                            .setClass(getActivity(), NewscontentActivity.class);
                    i.putExtra("id", items.get(position).getId());
                    startActivity(i);
                } else if (items.get(position).getItemType() == 1) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("url", items.get(position).getPost_content());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Opens the article whose id is the tag of the tapped marquee text.
     */
    private void openNewsContentFromTag(int position, TextView textView) {
        Intent i = new Intent()
                .setClass(getActivity(), NewscontentActivity.class);
        i.putExtra("id", textView.getTag().toString());
        startActivity(i);
    }

    /**
     * Opens the article whose id is the tag that showFlash set on the flipper text view.
     */
    private void openNewsContent(View textView) {
        Intent i = new Intent()
                .setClass(getActivity(), NewscontentActivity.class);
        i.putExtra("id", textView.getTag().toString());
        startActivity(i);
    }

    @Override

    protected void loadData() {
        if (presenter != null) {
            // Requests page 1 directly; page is still 1 at this point, so showNewsList takes the
            // replace branch.
            presenter.loadNewsList(categoryId, "1");
        }
    }

    @Override
    public void showAdsFailure() {

    }

    @Override
    public void showNewsListFailure() {

    }

    @Override
    public void showFlashFailure() {

    }

    @Override
    public void showNewsList(Newslist newslist) {
        // On the first page: clear the list, fill the banner, and request flash items and ads.
        // Later pages only end the load-more state.
        if (page == 1) {
            items.clear();
            refreshLayout.finishRefresh();
            if (newslist.getData().getBanner() != null && newslist.getData().getBanner().size() > 0) {
                setupBanner(newslist.getData().getBanner(), newslist.getData().getAdv());
            }

            if (categoryId.equals("6")) {
                //快讯
                presenter.loadFlash("", this.categoryId);
            }

            // showAds inserts at positions based on the size of items when its callback runs, so
            // where the ads land depends on how many news items are already in the list.
            presenter.loadAds("", "app_newslist", categoryId);

        } else {
            adapter.loadMoreComplete();
        }
        // Only code "1" adds items; a failed first page leaves the list cleared.
        if ("1".equals(newslist.getcode())) {
            // Items are marked read before they are added, so the one redraw after addAll already
            // shows their state.
            markReadStatus(newslist.getData().getList());
            items.addAll(newslist.getData().getList());
            adapter.notifyDataSetChanged();
        }

        // Any value other than "1" or "0" leaves the load-more setting as it was.
        if ("1".equals(newslist.getData().getHas_next_page())) {
            adapter.setEnableLoadMore(true);
        } else if ("0".equals(newslist.getData().getHas_next_page())) {
            adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void showAds(AdsListBean adsListBean) {
        if (adsListBean == null) {
            return;
        }

        AdsListBean.DataBeanX dataBeanX = adsListBean.getData();
        if (dataBeanX == null) {
            return;
        }
        // At most the first two ads are placed, at positions 3 and 7, or at the end of a shorter
        // list. Any further ads are skipped, but index still counts up.
        adsList = dataBeanX.getData();
        // Example: with 10 items, ad 0 goes to index 3 and the list grows to 11. Ad 1 then goes to
        // index 7, counting the first ad. With 2 items, ad 0 goes to index 2 and ad 1 to index 3,
        // both at the end.
        int index = 0;
        if (adsList != null) {
            for (AdsListBean.DataBeanX.DataBean adsBean : adsList) {
                Newslist.NewslistItem newslistItem = new Newslist.NewslistItem();
                Newslist.More more = new Newslist.More();
                newslistItem.setPost_content(adsBean.getLinkurl());
                more.setThumbnail(adsBean.getImageurl());
                // The title and template are fixed text plus the index, so the two placed ads
                // differ by index only.
                newslistItem.setPost_title("广告" + index);
                more.setTemplate("广告" + index);
                newslistItem.setMore(more);
                if (index == 0) {
                    // A list shorter than the position gets the ad at its end.
                    items.add(Math.min(3, items.size()), newslistItem);
                    newslistItem.setItemType(1);
                } else if (index == 1) {
                    items.add(Math.min(7, items.size()), newslistItem);
                    newslistItem.setItemType(1);
                }

                index++;
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFlash(KuaiXunBean kuaiXunBean) {
        // Replaces the flash list; the marquee and the flipper are both built from this same list.
        kuaiXunList = kuaiXunBean.getData();
        marqueeView.startWithList(kuaiXunList);

        // Clears the previous flipper pages so that each first-page reload does not add the items
        // again.
        viewFlipper.removeAllViews();
        for (KuaiXunBean.DataBean dataBean : kuaiXunList) {
            View view = getLayoutInflater().inflate(R.layout.kuaixun_view_flipper_layout, null);
            AppCompatTextView textView = view.findViewById(R.id.tv_title);
            textView.setText(dataBean.getTitle());
            // catid is parsed as an Integer, so a non-numeric value throws here. A value such as
            // "012" becomes 12, and the tag later reads back as "12".
            textView.setTag(Integer.valueOf(dataBean.getCatid()));
            textView.setOnClickListener(v -> {
                openNewsContent(v);
            });
            viewFlipper.addView(view);
        }
        // Each flash item is shown for 2000 ms before the flipper moves to the next.
        viewFlipper.setFlipInterval(2000);
        viewFlipper.startFlipping();
    }
}
