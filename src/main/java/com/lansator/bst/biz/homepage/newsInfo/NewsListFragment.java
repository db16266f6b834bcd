/*
 * Shows one news tab as a refreshable, paged list with an optional search bar, and acts as the
 * view for NewsListPresenter. onCreate builds the loading-state wrapper and the presenter from the
 * fragment arguments, and onCreateView inflates and wires the views. onLazyLoad builds the
 * multi-type adapter and only then starts the presenter, because every result handler writes into
 * that adapter. Results arrive through showBallNews, showColumnList or appendColumnList, which
 * update the list, hasMore and the footer; reaching the footer asks for the next page while
 * hasMore is true.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.common.itemDelegate.SpaceItemDelegate;
import com.lansator.course.model.free.column.BallNewsInfo;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.KeyboardUtil;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class NewsListFragment extends BaseFragment implements NewsContract.NewsContractView, LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, LoadMoreDelegate.LoadMoreCallback, View.OnClickListener, TextView.OnEditorActionListener {
    private static final String ARG_TYPE = "params_type";
    private static final String ARG_KEY = "params_key";

    /**
     * Created in onCreate, which runs before initViews hands the refresh layout to it.
     */
    private LoadingStateView loadingHelper;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private View mView;

    private NewsContract.NewsContractPresenter presenter;
    private MultiTypeAdapter adapter;
    /**
     * Null until the adapter first calls onLoadMore or onRetry, so the result handlers check for
     * null before touching it.
     */
    private LoadMoreFooterView footerView;
    /**
     * Taken from the last result's hasNext; decides whether reaching the footer requests another
     * page.
     */
    private boolean hasMore = true;
    private EditText searchEdit;
    private LinearLayout searchLayout;

    /**
     * 搜索逻辑，输入为空时使用提示文字
     */
    private void submitSearch() {
        String s = searchEdit.getText().toString();
        // An empty box searches for the hint text, which showError may have replaced with a key
        // from a search response.
        if (TextUtils.isEmpty(s)) {
            s = searchEdit.getHint().toString();
        }
        // setKeyword resets the cursor and reloads from the first page. The keyword only affects
        // requests when this tab's type is empty.
        presenter.setKeyword(s);
        loadingHelper.showLoading();
        KeyboardUtil.hideKeyboard(searchEdit);
    }

    private void initViews() {
        searchLayout = (LinearLayout) mView.findViewById(R.id.search_ll);
        refreshLayout = (RefreshLayout) mView.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        searchEdit = (EditText) mView.findViewById(R.id.key_edt);

        refreshLayout.setOnRefreshListener(this);

        searchEdit.setOnEditorActionListener(this);
        mView.findViewById(R.id.search_tv).setOnClickListener(this);
        loadingHelper.wrapView(refreshLayout);
    }

    private void updateFooter() {
        // While more pages exist, the footer shows loading and the presenter fetches the page
        // after lastId. Otherwise the footer shows its end state and no request is made.
        if (hasMore) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            presenter.loadNextPage();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void appendColumnList(boolean refresh, ColumnListInfo result) {
        // An empty page becomes a no-data message only when loadingHelper's state is not 0. In
        // that case the method returns before the list, hasMore or the footer are touched.
        if (result.getList().size() == 0 && loadingHelper.getState() != 0) {
            loadingHelper.showErrorText("暂无相关数据");
            return;
        }

        // A refresh replaces the current items; otherwise the page is appended after them.
        if (refresh) {
            adapter.clear();
        }

        hasMore = result.hasNext();
        if (footerView != null) {
            // GONE hides the footer until the next onLoadMore sets it to loading again; THE_END
            // marks the last page.
            if (result.hasNext()) {
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
            } else {
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
        adapter.addItems(result.getList());
        loadingHelper.showContent();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onRetry() {
        // Retry from the error view reloads from the first page.
        presenter.refresh();
    }

    @Override
    public void showEmpty() {
        // Used for failed requests; the error view's retry leads back to onRetry.
        loadingHelper.showError();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getContext() != null) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                    .size(1)
                    .color(ContextCompat.getColor(getContext(), R.color.gray4))
                    .build());

        }
        // true enables the load-more footer, with this fragment receiving its onLoadMore and
        // onRetry calls.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new BallNewsItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new BallNewsImgItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new ExpertColumnImgItemDelegate(getContext()));
        adapter.delegateManager.addDelegate(new BallNewsThreeItemDelegate());
        // Claims any non-empty list of ListEntity items and renders it as a single rolling-strip
        // row.
        adapter.delegateManager.addDelegate(new RollItemDelegate());
        adapter.delegateManager.addDelegate(new SpaceItemDelegate());
        recyclerView.setAdapter(adapter);

        // Started last, so the adapter exists before the first result handler writes into it.
        presenter.start();
    }

    @Override
    public void showError(String msg) {
        // An empty message is ignored. Otherwise it becomes the search hint, which submitSearch
        // falls back to, and the search bar is shown.
        if (!TextUtils.isEmpty(msg)) {
            searchEdit.setHint(msg);
            searchLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        submitSearch();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingHelper = new LoadingStateView.Builder(getActivity())
                .build();
        loadingHelper.setRetryListener(this);

        // Both stay empty when no arguments were set, and an empty type makes the presenter run
        // keyword searches.
        String type = "";
        String key = "";
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
            key = getArguments().getString(ARG_KEY);
        }
        presenter = new NewsListPresenter(this, type, key);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_ball_news, container, false);
        initViews();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDetach();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Fires on the keyboard's search action or an Enter key event; returning true consumes the
        // event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            submitSearch();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        presenter.refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hides the keyboard when the user leaves this tab, but only once the view exists.
        if (isViewReady() && !isVisibleToUser) {
            KeyboardUtil.hideKeyboard(searchEdit);
        }
    }

    /**
     * type and key travel as fragment arguments and are read back in onCreate.
     */
    public static NewsListFragment newInstance(String type, String key) {
        NewsListFragment fragment = new NewsListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPresenter(NewsContract.NewsContractPresenter presenter) {
        // Replaces the presenter built in onCreate.
        this.presenter = presenter;
    }

    @Override
    public void showBallNews(boolean refresh, BallNewsInfo result) {
        // Same flow as appendColumnList, applied to a ball-news page.
        if (result.getList().size() == 0 && loadingHelper.getState() != 0) {
            loadingHelper.showErrorText("暂无相关数据");
            return;
        }

        if (refresh) {
            adapter.clear();
        }

        hasMore = result.hasNext();
        if (footerView != null) {
            if (result.hasNext()) {
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
            } else {
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
        adapter.addItems(result.getList());
        loadingHelper.showContent();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void showColumnList(boolean refresh, ColumnListInfo result) {
        // Same flow as appendColumnList. Search results arrive here, while column pages go to
        // appendColumnList.
        if (result.getList().size() == 0 && loadingHelper.getState() != 0) {
            loadingHelper.showErrorText("暂无相关数据");
            return;
        }

        if (refresh) {
            adapter.clear();
        }

        hasMore = result.hasNext();
        if (footerView != null) {
            if (result.hasNext()) {
                footerView.setStatus(LoadMoreFooterView.Status.GONE);
            } else {
                footerView.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
        adapter.addItems(result.getList());
        loadingHelper.showContent();
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        // Keeps the footer the adapter passes in, so later results can set its status.
        this.footerView = footerView;
        updateFooter();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        // A footer retry takes the same path as a load-more.
        this.footerView = footerView;
        updateFooter();
    }

}
