package com.seldavia.culture.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.seldavia.culture.R;
import com.seldavia.culture.adapter.UserInviteListAdapter;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.InviteListBean;
import com.seldavia.culture.injector.UserInviteListModule;
import com.seldavia.culture.injector.DaggerUserInviteListComponent;
import com.seldavia.culture.presenter.InviteListPresenter;

import java.util.ArrayList;
import java.util.List;

import contracts.InviteContract;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Paged list of the user's invites; page 1 replaces the list, higher pages append to it.
 */
public class UserInviteListActivity extends BaseMvvpActivity<InviteListPresenter> implements InviteContract.InviteView {


    @BindView(R.id.rv_news_list)
    RecyclerView rv_news_list;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    UserInviteListAdapter adapter;

    /**
     * Starts at 1; onRefresh resets it to 1 and onLoadMore increments it before each request.
     */
    private int page=1;

    /**
     * The adapter receives this same list instance, so it must be cleared and refilled in place
     * rather than reassigned.
     */
    private List<InviteListBean.DataBean> inviteList=new ArrayList<>();

    @Override
    public void showInvites(InviteListBean bean) {
        // Page 1 means a refresh, so old rows are dropped when it succeeded and the refresh
        // indicator stops; any other page ends the load-more state.
        if(page==1){
            if("1".equals(bean.getcode())) inviteList.clear();
            refreshLayout.finishRefresh();
        }else{
            adapter.loadMoreComplete();
        }
        // The list is only filled when the code is "1"; on any other code it is left unchanged.
        if("1".equals(bean.getcode())){
            inviteList.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showInviteEmpty() {
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (page > 1) page--;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_list;
    }

    @Override
    protected void initPresenter() {
        tv_title.setText("我的邀请");
        adapter=new UserInviteListAdapter(UserInviteListActivity.this,inviteList);
        rv_news_list.setLayoutManager(new LinearLayoutManager(this));
        rv_news_list.setAdapter(adapter);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number advances before the request; showInviteEmpty rolls it back if the
                // request fails.
                page++;
                presenter.loadInvites(UserInviteListActivity.this.getStringPref("token"),page);
                // Ends the loading animation after 2000 ms whether or not the response has
                // arrived.
                refreshlayout.finishLoadMore(2000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                presenter.loadInvites(UserInviteListActivity.this.getStringPref("token"),page);
                refreshlayout.finishRefresh(2000);
            }
        });
    }

    @Override
    protected void initInjection() {
        DaggerUserInviteListComponent.builder().userInviteListModule(new UserInviteListModule(this)).build().inject(this);
        // The first page is requested right after injection, since presenter is null until
        // inject(this) has run.
        presenter.loadInvites(this.getStringPref("token"),page);
    }
}
