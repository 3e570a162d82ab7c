/*
 * Shows a paged strip of news banner images with a row of indicator dots, a title line and a timed
 * advance to the next page. setBanners rebuilds the dots, image views and adapter from a copy of
 * the list. It also installs a page listener that keeps the dot, the title and currentPosition in
 * step with the selected page. Auto-advance uses a one-shot timer: when it fires, it marks the
 * view paused and moves one page, and the listener restarts the timer when scrolling returns to
 * idle. A drag disposes the timer, and the idle state that follows starts it again.
 */
package com.seldavia.culture.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.seldavia.culture.R;
import com.seldavia.culture.activity.NewscontentActivity;
import com.seldavia.culture.adapter.BannerAdapter;
import com.seldavia.culture.entity.Newslist;
import com.seldavia.culture.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BannerView extends RelativeLayout implements BannerAdapter.OnBannerClickListener {

    @BindView(R.id.vp_banner)
    ViewPager vp_banner;
    @BindView(R.id.ll_point)
    LinearLayout ll_point;
    @BindView(R.id.tv_banner_title)
    TextView tv_banner_title;
    //自动切换的时间
    private int intervalSeconds = 10;

    private int currentPosition;//当前banner位置

    private List<ImageView> imageViews;
    private List<Newslist.Banner> banners;

    //选中状态的回执(默认)
    private int selectedDrawableRes = R.drawable.bg_banner_selected;
    //正常状态的回执(默认)
    private int normalDrawableRes = R.drawable.bg_banner;

    /**
     * Set when the timer fires or a drag begins; an idle scroll state seen with this flag set
     * restarts the timer, which links each timed step to the next.
     */
    private boolean paused = false;

    /**
     * Replaced by a new instance on each startAutoScroll; stopAutoScroll and a drag dispose only
     * the current one.
     */
    private CompositeDisposable timerDisposable;

    public BannerView(Context context) {
        super(context);

        LayoutInflater.from(context).inflate(R.layout.layout_banner_view, this, true);
        ButterKnife.bind(this);

        imageViews = new ArrayList<>();
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_banner_view, this, true);
        ButterKnife.bind(this);

        imageViews = new ArrayList<>();
    }

    public BannerView(Context context, AttributeSet attrs, int defstyle) {
        super(context, attrs, defstyle);

        LayoutInflater.from(context).inflate(R.layout.layout_banner_view, this, true);
        ButterKnife.bind(this);

        imageViews = new ArrayList<>();
    }

    /**
     * Read when the next timer is created, so a change applies from the next scheduled advance;
     * returns this for chaining.
     */
    public BannerView setIntervalSeconds(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
        return this;
    }

    /**
     * 设置选择状态的指示器
     *
     * @param selecated  选中状态指示器Drawable
     * @param unselected 未选中状态的指示器Drawable
     */
    public void setIndicatorDrawables(final int selecated, final int unselected) {
        selectedDrawableRes = selecated;
        normalDrawableRes = unselected;
    }

    /**
     * Expects a non-null list and bound child views, which every constructor provides before this
     * can be called.
     */
    public void setBanners(final List<Newslist.Banner> banners){
        //停止自动播放,如果存在的话
        stopAutoScroll();

        // An empty list hides the whole view and returns before the old dots, pages or listener
        // are touched.
        if(banners.size()==0){
            //自动隐藏图片
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);

        this.banners = new ArrayList<>();
        this.banners.addAll(banners);
        final int mBannerSize = this.banners.size();
        // A two-item list is stored twice, so the pager gets four pages, while dots and titles
        // still count mBannerSize, the original size.
        if (this.banners.size() == 2) {
            this.banners.addAll( banners);
        }

        //存在之前的指示器，删除之前的
        if(ll_point.getChildCount()!=0){
            ll_point.removeAllViewsInLayout();
        }

        // 创建指示器
        for (int i = 0; i < mBannerSize; i++) {
            View point = new View(getContext());
            point.setBackgroundResource(normalDrawableRes);//初始化都是未选中的状态
            //设置宽高
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(CommonUtils.dpToPx(getContext(),5.0F), CommonUtils.dpToPx(getContext(),5.0F));
            params.leftMargin = 15;//设置左边距
            point.setLayoutParams(params);
            point.setEnabled(false);
            ll_point.addView(point);
        }

        // 初始化图片选中setSelected
        // 从第一个开始 为选中状态
        ll_point.getChildAt(0).setBackgroundResource(selectedDrawableRes);//设置为选中的状态

        imageViews.clear();
        // 创建图片集合
        for (int i = 0; i < this.banners.size(); i++) {
            ImageView img = new ImageView(getContext());
            RequestOptions options = new RequestOptions();
            options.centerCrop();
            options.placeholder(R.mipmap.news_list_placeholder);
            Glide.with(getContext())
                    .load(this.banners.get(i).getThumbnail())
                    .apply(options)
                    .into(img);
            // 将图片添加到集合
            imageViews.add(img);

        }
        tv_banner_title.setText(banners.get(0).getPost_title());
        //防止重复设置监听器
        vp_banner.clearOnPageChangeListeners();
        vp_banner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page back to an original banner: with two banners doubled to four
                // pages, page 3 gives index 1.
                int i = position % mBannerSize;
                currentPosition = i;
                //遍历所有点，先全部设为未选中，再选中当前下标i对应的点
                for (int j = 0; j < ll_point.getChildCount(); j++) {
                    ll_point.getChildAt(j).setBackgroundResource(normalDrawableRes);//未选中背景
                }
                ll_point.getChildAt(i).setBackgroundResource(selectedDrawableRes);//播放到当前页，该页的点被选中。

                // Reads the list passed to setBanners at the reduced index, so titles never run
                // past the original entries.
                tv_banner_title.setText(banners.get(currentPosition).getPost_title());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        //如果滚动停止了自动播放并且没有销毁，则重新开始自动播放
                        // 当一个状态改变超过了滑动停止的时候
                        if (paused) {
                            startAutoScroll();
                        }
                        break;
                    // A user drag stops the pending advance; the idle state after it restarts the
                    // timer because paused is now set.
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        //拖拽暂停
                        pauseAutoScroll();
                        //滚动销毁
                        if(timerDisposable!=null){
                            timerDisposable.dispose();
                        }
                        break;

                    default:
                        break;
                }

            }
        });


        // 创建适配器
        final BannerAdapter adapter = new BannerAdapter(imageViews);
        vp_banner.setAdapter(adapter);//设置适配器
        adapter.notifyDataSetChanged();
        adapter.setOnBannerClickListener(this);

        // Auto-advance starts only when more than one original banner was given.
        if(banners.size()>1) {
            startAutoScroll();
        }
    }


    /**
     * The timer fires once after intervalSeconds and runs on the main thread. If nothing paused it
     * in the meantime, it sets paused and moves to the next page, and the page listener's idle
     * handling schedules the following step.
     */
    private void startAutoScroll() {
        timerDisposable = new CompositeDisposable();
        paused = false;
        Disposable timerDis = Observable.
                timer(intervalSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        if (paused) {
                            return;
                        }
                        paused = true;
                        vp_banner.setCurrentItem(vp_banner.getCurrentItem() + 1);

                    }
                });

        timerDisposable.add(timerDis);

    }

    public void stopAutoScroll() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
    }

    private void pauseAutoScroll() {
        paused = true;
    }

    @Override
    public void onBannerClick(int position) {
        Intent intent = new Intent().setClass(getContext(), NewscontentActivity.class);
        // Looks up the clicked position in the stored, possibly doubled, list and opens
        // NewscontentActivity with that banner's id under the extra "id".
        intent.putExtra("id", banners.get(position).getId());
        getContext().startActivity(intent);
    }
}
