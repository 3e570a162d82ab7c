/*
 * Shows the paged comment list for one news item and lets the user report a comment. The news id
 * comes from the "id" argument that newInstance sets. A presenter injected in initView fetches
 * pages through loadComments, and the results come back through showComment, which replaces the
 * list for page 1 and appends to it for later pages. Pull-to-refresh, a RefreshEvent on the app's
 * RxBus and the adapter's load-more callback all drive the same pageIndex counter. Tapping a row
 * opens a small popup whose single action sends a report.
 */
package com.seldavia.culture.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldavia.culture.App;
import com.seldavia.culture.R;
import com.seldavia.culture.adapter.NewsCommentAdapter;
import com.seldavia.culture.base.BaseModel;
import com.seldavia.culture.base.BaseMvvpFragment;
import com.seldavia.culture.entity.Comment;
import com.seldavia.culture.injector.NewsCommentComponent;
import com.seldavia.culture.injector.NewsCommentModule;
import com.seldavia.culture.presenter.CommentPresenter;
import com.seldavia.culture.util.ToastUtils;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.popup.QMUIPopups;
import com.qmuiteam.qmui.widget.popup.QMUIQuickAction;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import contracts.CommentContract;
import io.reactivex.functions.Consumer;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class NewsCommentFragment extends BaseMvvpFragment<CommentPresenter> implements CommentContract.CommentView ,BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_comment)
    RecyclerView rv_comment;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.news_comment_no_data)
    LinearLayout news_comment_no_data;
    /**当前页号*/
    private int pageIndex = 1;
    /** 新闻id*/
    private String newsId;
    private NewsCommentAdapter commentAdapter;
    /**
     * The adapter receives this same list instance in initData, so showComment changes it in place
     * and then calls notifyDataSetChanged; assigning a new list here would cut it off from the
     * adapter.
     */
    private List<Comment.NewsCommentItem> comments = new ArrayList<>();
    /**
     * Holds the RxBus subscription so that onDestroy can dispose it together with the fragment.
     */
    private  io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();


    /**
     * Empty marker type: posting an instance on the app RxBus makes every subscribed instance of
     * this fragment reload page 1.
     */
    public static class RefreshEvent{}

    /**
     * Stores the id under "id", which initData reads back with getArguments().getString("id").
     */
    public static NewsCommentFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        NewsCommentFragment fragment = new NewsCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows a quick-action popup anchored at view with one "投诉" action. Clicking it dismisses the
     * popup, passes the stored token, the news id and the comment's id and content to the
     * presenter, then shows the "投诉成功" toast at once instead of waiting for a reply.
     */
    private void showReportMenu(View view,Comment.NewsCommentItem commentItem) throws Exception{
        QMUIPopups.quickAction(App.getContext(), QMUIDisplayHelper.dp2px(App.getContext(), 56), QMUIDisplayHelper.dp2px(App.getContext(), 56)).shadow(true)
                .skinManager(QMUISkinManager.defaultInstance(App.getContext()))
                .edgeProtection(QMUIDisplayHelper.dp2px(App.getContext(), 20)).addAction(
                new QMUIQuickAction.Action().text("投诉")
                        .onClick(new QMUIQuickAction.OnClickListener() {
                            @Override
                            public void onClick(QMUIQuickAction action, QMUIQuickAction.Action menuItem, int position) {
                                action.dismiss();
                                presenter.reportComment(getStringPref("token"),newsId,commentItem.getId(),commentItem.getContent());
                                ToastUtils.showToastText(App.getContext(), "投诉成功");
                            }
                        })).show(view);

    }
    @Override
    protected void initView() {
        // Builds the injector with this fragment as the view; this is what sets presenter, which
        // loadData checks for null before use.
        NewsCommentComponent.builder().newsCommentModule(new NewsCommentModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {

        // A pull resets to page 1, so showComment takes its replace branch and calls
        // finishRefresh.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                presenter.loadComments(newsId,String.valueOf(pageIndex));
            }

        });
        newsId = getArguments().getString("id");

        commentAdapter = new NewsCommentAdapter(comments,getActivity());
        rv_comment.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_comment.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(this, rv_comment);

        // Observes on the main thread because the handler changes pageIndex and calls the
        // presenter; any event that is not a RefreshEvent is ignored.
        disposables.add(((App) getActivity().getApplication()).getRxBus().toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object event) throws Exception {
                if (event instanceof RefreshEvent){
                    pageIndex = 1;
                    presenter.loadComments(newsId,String.valueOf(pageIndex));
                }
            }
        }));
        commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // position indexes comments directly because that list is the adapter's data.
                    showReportMenu(view,comments.get(position));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    protected void loadData() {
        if (presenter != null) {
            presenter.loadComments(newsId,String.valueOf(pageIndex));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_comment;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void showNothing() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Advances the page before the request is sent; if the reply's code is not "1",
        // showComment steps it back. For example, a failed request for page 3 returns pageIndex to
        // 2, and the next load-more asks for page 3 again.
        pageIndex  += 1;
        /** 请求评论*/
        presenter.loadComments(newsId,String.valueOf(pageIndex));
    }

    @Override
    public void showComment(Comment comment) {
        // Any code other than "1" leaves the list and empty view untouched, gives a next page
        // back or ends the refresh.
        if ("1".equals(comment.getcode())) {
            // Page 1 is a fresh load: the list is cleared and refilled, and the empty view is
            // shown only when the new page has no items.
            if (pageIndex == 1) {

                refreshLayout.finishRefresh();
                comments.clear();
                comments.addAll(comment.getData()
                        .getList());
                if (comments != null && comments.size() > 0){

                    news_comment_no_data.setVisibility(View.GONE);

                }else {
                    news_comment_no_data.setVisibility(View.VISIBLE);
                }

            } else {
                comments.addAll(comment.getData()
                        .getList());
            }
            // "1" enables load-more and "0" disables it; any other value leaves the current
            // setting unchanged.
            if ("1".equals(comment.getData().getHas_next_page())){
                commentAdapter.setEnableLoadMore(true);
            }else if ("0".equals(comment.getData().getHas_next_page())){
                commentAdapter.setEnableLoadMore(false);
            }

            commentAdapter.notifyDataSetChanged();
        } else if (pageIndex > 1) {
            pageIndex--;
            commentAdapter.loadMoreComplete();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void showSubmitResult(BaseModel result) {
        // Shows the message from the server's result for a submitted report.
        ToastUtils.showToastText(App.getContext(), result.getMsg());
    }
}
