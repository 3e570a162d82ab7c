/*
 * Search screen with two modes that share one RecyclerView. While the search box is empty, it
 * shows past keywords loaded from the local Search table through SearchAdapter. After a search, it
 * swaps in NewslistAdapter over the results. A keyword reaches the presenter either from the
 * keyboard's search action, which also stores it in the history table, or from a tapped history
 * item. The presenter answers through showSearchResult, which refills newsList in place. Tapping a
 * result opens NewscontentActivity with the item's id, and the delete icon wipes the history after
 * a confirmation dialog.
 */
package com.seldavia.culture.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.seldavia.culture.App;
import com.seldavia.culture.R;
import com.seldavia.culture.adapter.NewslistAdapter;
import com.seldavia.culture.adapter.SearchAdapter;
import com.seldavia.culture.base.BaseMvvpActivity;
import com.seldavia.culture.entity.Newslist;
import com.seldavia.culture.greendao.Search;
import com.seldavia.culture.injector.DaggerSearchComponent;
import com.seldavia.culture.injector.SearchModule;
import com.seldavia.culture.presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

import contracts.SearchContract;

public class SearchActivity extends BaseMvvpActivity<SearchPresenter> implements SearchContract.SearchView {
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_search_delete)
    ImageView iv_search_delete;
    @BindView(R.id.rl_search_history)
    RelativeLayout rl_search_history;
    /**
     * Cleared and refilled in place rather than replaced, and followed by notifyDataSetChanged on
     * the adapter built from it.
     */
    private List<Search> historyList = new ArrayList<>();
    /**
     * Like historyList, this list is only cleared and refilled, never reassigned, because
     * newsAdapter was built from it.
     */
    private List<Newslist.NewslistItem> newsList = new ArrayList<>();
    SearchAdapter searchAdapter;
    NewslistAdapter newsAdapter;
    /**
     * Last keyword sent to the presenter, set before each request so that results arriving later
     * are paired with it in setKeyword.
     */
    private String keyword;

    @Override
    public void showSearchEmpty() {

    }

    //搜索结果
    @Override
    public void showSearchResult(com.seldavia.culture.entity.Search data) {
        // Only code "1" updates the list; any other response leaves the previous results on
        // screen.
        if("1".equals(data.getcode())){
            newsList.clear();
            newsList.addAll(data.getData());
            newsAdapter.setKeyword(keyword);
            newsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initInjection() {
        DaggerSearchComponent.builder().searchModule(new SearchModule(this)).build().inject(this);
    }

    @Override
    protected void initPresenter() {
        // Returning false leaves the editor action unconsumed, so default handling still runs
        // after this listener.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Blank or whitespace-only input is ignored; the trimmed text is used for the
                // request, the highlight keyword and the stored history row.
                if(actionId== EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(et_search.getText().toString().trim())){
                    //切换到搜索列表
                    rv_search_history.setAdapter(newsAdapter);
                    keyword = et_search.getText().toString().trim();
                    presenter.loadSearch(et_search.getText().toString().trim());
                    newsAdapter.setKeyword(et_search.getText().toString().trim());
                    Search search = new Search(et_search.getText().toString().trim());
                    // insertOrReplace writes only to the database; historyList in memory is not
                    // refreshed, so the new keyword shows in the list only when initPresenter next
                    // loads it.
                    App.getInstance().getDaoSession().getSearchDao().insertOrReplace(search);
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The history panel, with the history list, shows only while the search box is empty.
                if(!TextUtils.isEmpty(s.toString())){
                    rl_search_history.setVisibility(View.GONE);
                } else {
                    rl_search_history.setVisibility(View.VISIBLE);
                    // Clearing the box switches the list back to history mode, even after results
                    // have been shown.
                    rv_search_history.setAdapter(searchAdapter);
                }
            }
        });
        // History is read from the database once here; afterwards it changes in memory only
        // through the delete dialog below.
        historyList.clear();
        historyList.addAll(App.getInstance().getDaoSession().getSearchDao().loadAll());
        searchAdapter = new SearchAdapter(historyList);
        rv_search_history.setLayoutManager(new LinearLayoutManager(this));
        rv_search_history.setAdapter(searchAdapter);
        // Created here but attached to the RecyclerView only when a search starts.
        newsAdapter = new NewslistAdapter(this,newsList);
        // Both adapters route item clicks through setOnItemClickListener to the handlers below.
        searchAdapter.setOnItemClickListener((adapter, view, position) -> onHistoryItemClick(adapter, view, position));
        newsAdapter.setOnItemClickListener((adapter, view, position) -> onNewsItemClick(adapter, view, position));
    }

    private void onHistoryItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes historyList directly, so the list and the adapter must stay in
        // step; a search from history is not written to the table again.
        keyword = historyList.get(position).getKeyword();
        presenter.loadSearch(historyList.get(position).getKeyword());
        rv_search_history.setAdapter(newsAdapter);
        rl_search_history.setVisibility(View.GONE);
    }

    private void onNewsItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent().setClass(this, NewscontentActivity.class);
        // The id comes from newsList at the clicked position, the same list the results adapter
        // displays.
        intent.putExtra("id", newsList.get(position).getId());
        startActivity(intent);
    }

    @OnClick({R.id.iv_close,R.id.tv_cancel,R.id.iv_search_delete})
    public void onClick(View view){
        switch (view.getId()){
            // Both the close icon and the cancel text fall through to finish.
            case R.id.iv_close:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_search_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确认删除搜索历史记录")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The table is emptied before the in-memory list is cleared and the
                        // adapter refreshed, so the panel empties at once; the cancel button only
                        // dismisses.
                        App.getInstance().getDaoSession().getSearchDao().deleteAll();
                        historyList.clear();
                        searchAdapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }
}
