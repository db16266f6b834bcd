/*
 * Shows a paged attention list in an IRecyclerView. MatchDataRepository.requestAttentionList
 * fetches each page, and its results arrive in onDataLoaded. The field page is the shared cursor:
 * a refresh resets it to 1, each successful response that reports hasNext moves it forward, and
 * load-more runs only once it has passed 1. Loading starts lazily from loadData and only for a
 * logged-in user. PageStateManager switches rootFl among the loading, content, empty and error
 * states, and a retry can come from the footer or from stateListener.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.lansator.common.ui.RetryListener;
import com.lansator.api.request.OddsApi;
import com.lansator.api.callback.MatchDataRepository;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.adapter.BallKingAttentionAdapter;
import com.lansator.sportsapp.biz.fragment.bstpage.LazyLoadFragment;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.service.LoginService;
import com.lansator.sportsapp.util.PageStateManager;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.sportsapp.widget.RefreshHandler;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class MyBallKingAttentionFragment extends LazyLoadFragment implements OddsApi.OnDataLoadListener,
        LoadMoreFooterView.OnRetryListener, OnLoadMoreListener, RefreshHandler {
    private static final String TAG = MyBallKingAttentionFragment.class.getName();

    @BindView(R.id.rootFl)
    FrameLayout rootFl;
    @BindView(R.id.recyclerView)
    IRecyclerView recyclerView;
    private LoadMoreFooterView footer;

    private MatchDataRepository attentionRequest;

    /**
     * The next page to request, starting at 1; it does not move after a failed response.
     */
    private int page = 1;

    private BallKingAttentionAdapter adapter;

    /**
     * Kept from the most recent onRefresh so that onDataLoaded can stop its spinner; null until
     * the first pull-to-refresh.
     */
    private RefreshLayout refreshLayout;

    private RetryListener stateListener;

    public static MyBallKingAttentionFragment newInstance(){
        return new MyBallKingAttentionFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists, so loadPage can run once the view and listeners
        // are set up.
        attentionRequest = new MatchDataRepository();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_ball_king_attention, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        footer = (LoadMoreFooterView) recyclerView.getLoadMoreFooterView();
        footer.setOnRetryListener(this);
        recyclerView.setOnLoadMoreListener(this);
        adapter = new BallKingAttentionAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(adapter);

        stateListener = new MyBallKingAttentionClickListener(this);

        // If checkLogin fails, the error state covers the list right away, with stateListener
        // offered as the retry.
        if (!LoginService.getInstance().checkLogin(getContext(), getChildFragmentManager())) {
            PageStateManager.getInstance().showError(rootFl, null, stateListener);
        }
    }

    /**
     * 重试事件监听
     */
    @Override
    public void onRetry(LoadMoreFooterView view) {
        // Requests the current value of page again; a failed response did not move it, so the
        // failed page is fetched once more.
        showLoadingState();
        loadPage();
    }

    /**
     * 需要加载更多
     */
    @Override
    public void onLoadMore() {
        //无法继续加载更多时不处理
        if (!footer.canLoadMore()) {
            return;
        }
        // page > 1 means at least one response has reported hasNext. For example, after page 1
        // returns hasNext, page is 2, and the next scroll to the bottom requests page 2.
        if (adapter != null && adapter.getItemCount() > 0 && page > 1) {
            footer.setStatus(LoadMoreFooterView.Status.LOADING);
            loadPage();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        // Starts over from page 1 and keeps this layout so its refreshing indicator can be turned
        // off when the response arrives.
        page = 1;
        loadPage();
    }

    @Override
    public void onDataLoaded(int state, @Nullable CattleManModel data) {
        // The refresh indicator and content state are cleared first on every response, so on a
        // first-page failure the empty state shown below is what remains.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        PageStateManager.getInstance().showContent(rootFl);
        final List<Object> models = new ArrayList<>();
        // A successful response with a null list still calls the adapter, passing an empty list.
        if (state == HttpURLConnection.HTTP_OK && data != null) {
            if (data.getData() != null) {
                models.addAll(data.getData());
            }
            adapter.refreshOrAppend(page, models);
            // page moves forward only when more data exists; otherwise the footer shows THE_END,
            // and onLoadMore stops as soon as footer.canLoadMore() returns false.
            if (data.isHasNext()) {
                page++;
                footer.setStatus(LoadMoreFooterView.Status.GONE);
            } else {
                footer.setStatus(LoadMoreFooterView.Status.THE_END);
            }
        } else {
            //首页加载失败时显示空界面
            if (page == 1) {
                // A first-page failure replaces the list with the empty state and stateListener.
                // On later pages, state 404 sets the footer to ERROR, which allows a footer retry,
                // and any other failure ends the list.
                PageStateManager.getInstance().showEmpty(rootFl, null, "暂无数据", stateListener);
            } else {
                //非首页加载
                if (state == 404) {
                    footer.setStatus(LoadMoreFooterView.Status.ERROR);
                } else {
                    footer.setStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    final void showLoadingState() {
        PageStateManager.getInstance().showLoading(rootFl, null);
    }

    @Override
    public void loadData() {
        // Returns without showing loading state or sending a request when no user is logged in.
        if (!LoginService.getInstance().isLogin()) {
            return;
        }
        showLoadingState();
        loadPage();
    }

    final void loadPage() {
        attentionRequest.requestAttentionList(getContext(), TAG, page, this);
    }
}
