/*
 * Shows a three-column grid of items for one category, with an optional banner header and a header
 * giving the item count and a date. initData reads the category id from the arguments and wires
 * the grid and the refresh layout. loadData and pull-to-refresh both ask the presenter for that
 * category, and the result comes back through showJieZhen, which refills the shared items list and
 * rebuilds the headers. loadData skips the request while the presenter is null, so the Dagger
 * injection in initView must happen first for any data to appear. Tapping a cell marks it as the
 * only pressed item and opens NewsListActivity for that item's id.
 */
package com.seldavia.culture.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldavia.culture.R;
import com.seldavia.culture.activity.NewsListActivity;
import com.seldavia.culture.adapter.JieZhenAdapter;
import com.seldavia.culture.base.BaseMvvpFragment;
import com.seldavia.culture.entity.JieZhen;
import com.seldavia.culture.entity.Newslist;
import com.seldavia.culture.injector.DaggerNewsJieZhenComponent;
import com.seldavia.culture.injector.NewsJieZhenModule;
import com.seldavia.culture.presenter.JieZhenPresenter;
import com.seldavia.culture.util.CommonUtils;
import com.seldavia.culture.view.BannerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import contracts.JieZhenContract;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class NewsJieZhenFragment extends BaseMvvpFragment<JieZhenPresenter> implements JieZhenContract.JieZhenView {

    @BindView(R.id.rv_jiezhen)
    RecyclerView rv_jiezhen;
    JieZhenAdapter adapter;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    GridLayoutManager layoutManager;
    /**
     * Holds the most recently inflated banner header; each call to createBannerView replaces it.
     */
    private View bannerLayout;

    private String categoryId;
    /**
     * The same list object backs the adapter, so showJieZhen refills it in place rather than
     * assigning a new list.
     */
    private List<JieZhen.JieZhenItem> items = new ArrayList<>();
    private JieZhen jieZhen;


    /**
     * Inflates with the grid's parent so the layout params match the parent, but does not attach
     * the view there. The adapter attaches it as a header instead.
     */
    private View createBannerView(List<Newslist.Banner> mBanners, String adv) {
        bannerLayout = getActivity().getLayoutInflater().inflate(R.layout.layout_banner, (ViewGroup) rv_jiezhen.getParent(), false);
        BannerView banner = bannerLayout.findViewById(R.id.banner);
        if (TextUtils.isEmpty(adv)) {
            // With no ad, the banner is half the screen width tall, e.g. 540 px on a 1080 px wide
            // screen, and the ad image is hidden.
            banner.getLayoutParams().height = CommonUtils.getScreenWidth(getActivity()) / 2;
            ImageView imageView = bannerLayout
                    .findViewById(R.id.adv_thumb);
            imageView.setVisibility(View.GONE);
        } else {

            // With an ad, 32 px are added for the ad image, so a 1080 px wide screen gives 572 px.
            banner.getLayoutParams().height = CommonUtils.getScreenWidth(getActivity()) / 2 + 32;
            //有广告banner设置高度逻辑
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.news_list_placeholder);
            ImageView imageView = bannerLayout
                    .findViewById(R.id.adv_thumb);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            Glide.with(context)
                    .load(adv)
                    .apply(options)
                    .into(imageView);
        }
        banner.setBanners(mBanners);
        return bannerLayout;
    }

    /**
     * Inflates the header into rootView and fills in the item count and the date of pubTime.
     */
    private View createHeaderView(String pubTime) {
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_jiezhen_header, (ViewGroup) rv_jiezhen.getParent(), false);
        TextView header = rootView.findViewById(R.id.tv_header);
        header.setText(items.size() + "街镇一周排行");
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // If pubTime is null (the list is empty) or not in yyyy-MM-dd form, parse throws. The
        // catch then leaves the date view with its layout text.
        try {
            Date date = format.parse(pubTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);

            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            TextView tv_date = rootView.findViewById(R.id.tv_date);
            // Calendar.MONTH is zero-based, so a month part of 03 gives 2, which is shown as 3.
            tv_date.setText("日期：" + (month + 1) + "月" + day + "日");
        } catch (Exception e) {
        }
        return rootView;
    }

    /**
     * The category id travels in the arguments so initData can read it back. Creating the fragment
     * any other way leaves getArguments null.
     */
    public static NewsJieZhenFragment newInstance(String cid) {
        Bundle args = new Bundle();
        args.putString("cid", cid);
        NewsJieZhenFragment fragment = new NewsJieZhenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jiezhen;
    }

    @Override
    protected void initView() {

        // Builds the presenter through the module, which is given this fragment as the view that
        // receives results.
        DaggerNewsJieZhenComponent.builder()
                .newsJieZhenModule(new NewsJieZhenModule(this))
                .build().inject(this);

    }

    @Override
    protected void initData() {
        categoryId = getArguments().getString("cid");

        layoutManager = new GridLayoutManager(getActivity(), 3);
        rv_jiezhen.setLayoutManager(layoutManager);
        adapter = new JieZhenAdapter(items);
        // Paging is off; new data only arrives through pull-to-refresh or loadData.
        adapter.setEnableLoadMore(false);
        rv_jiezhen.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads the same category. The refresh spinner is stopped in showJieZhen when
                // the response arrives.
                presenter.loadJieZhen(categoryId);

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears the pressed flag on every item before setting it on the tapped one, so at
                // most one item is pressed.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setPressed(false);
                }
                items.get(position).setPressed(true);
                // Redraws every cell, so the previously pressed cell also loses its highlight.
                NewsJieZhenFragment.this.adapter.notifyDataSetChanged();
                Intent i = new Intent()
                        .setClass(getActivity(), NewsListActivity.class);
                // The item's own id is sent under "cid", so the next screen treats it as a
                // category id.
                i.putExtra("cid", items.get(position).getId());
                i.putExtra("title", items.get(position).getName());
                startActivity(i);
            }
        });
    }

    @Override
    protected void loadData() {
        if (presenter != null) {
            presenter.loadJieZhen(categoryId);
        }
    }

    @Override
    public void showJieZhenEmpty() {

    }

    @Override
    public void showJieZhen(JieZhen jieZhen) {
        this.jieZhen = jieZhen;
        // Stops the spinner before the code check, so it also stops when the response carries a
        // code other than "1".
        refreshLayout.finishRefresh();
        adapter.setEnableLoadMore(false);

        // Only code "1" changes the screen; any other code keeps the old items and headers.
        if ("1".equals(jieZhen.getcode())) {
            items.clear();
            items.addAll(jieZhen.getData().getList());
            // Removes the old headers first so that repeated refreshes do not stack banners and
            // date headers.
            adapter.removeAllHeaderView();

            // The banner is added only for a non-null, non-empty banner list and always comes
            // before the date header.
            if (jieZhen.getData().getBanner() != null && jieZhen.getData().getBanner().size() > 0) {
                adapter.addHeaderView(createBannerView(jieZhen.getData().getBanner(), jieZhen.getData().getAdv()));
            }
            // The date header is always added; it takes the first item's date, or null when the
            // list is empty.
            adapter.addHeaderView(createHeaderView(items.isEmpty() ? null : items.get(0).getDate()));

            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
