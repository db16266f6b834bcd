/*
 * Shows a paged, pull-to-refresh list of recommendation items for one type, with adverts inserted
 * at the top after each first page. onCreate reads the type and builds the loading-state view and
 * API object, onCreateView inflates through that state view, and onLazyLoad wires the RecyclerView
 * and adapter and triggers the first load. Refresh, retry, reload and a returning detail screen
 * all go through onRefresh, which resets page to 1, while load-more requests go through loadMore.
 * LoadDataCallback then updates the shared page, hasNext and footerView fields and switches the
 * state view.
 */
package com.lansator.bst.biz.homepage.vipWorld.tjList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.itemDelegate.AdListItemDelegate;
import com.lansator.bst.model.vipWorld.VipWorldChoiceTjs;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.AdvertiseItem;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * 简介：推荐列表
 */
public class VipWorldChoiceTjListFragment extends BaseFragment implements LoadingStateView.OnRetryListener, LoadMoreDelegate.LoadMoreCallback, AnalysisListItemDelegate.AnalysisItemListener, RefreshLayout.OnRefreshListener, AnalysisBuySubscriber.AnalysisReloadListener {
    
    @BindView(R.id.mSwipeRefreshLayout)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.mListRv)
    RecyclerView mListRv;
    
    /**
     * Built in onCreate and used in onCreateView to inflate the layout, so onCreate must run
     * first; it switches between content, error and empty text.
     */
    LoadingStateView stateView;
    
    private HomeServerApi   homeServerApi; // 首页模块api
    
    private int type=0;

    public static VipWorldChoiceTjListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        VipWorldChoiceTjListFragment fragment = new VipWorldChoiceTjListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListRv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .build());
        // Unlike the other two lists in this package, this adapter is given true and this
        // fragment, which implements LoadMoreCallback; onLoadMore and onRetry(footerView) below
        // carry the paging.
        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new AdListItemDelegate());

        AnalysisListItemDelegate analysisListItemDelegate = new AnalysisListItemDelegate();
        analysisListItemDelegate.setItemListener(this);
        adapter.delegateManager.addDelegate(analysisListItemDelegate);
        // The buy subscriber is handed this fragment so that its onReload can refresh the list.
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));

        mListRv.setAdapter(adapter);

        // The first request happens here, so nothing is fetched until lazy loading fires.
        onRefresh();
    }
    
    MultiTypeAdapter adapter;
    
    /**
     * Next page to request, starting at 1; onRefresh resets it and a successful load with more
     * data advances it, e.g. after page 1 returns hasNext true it becomes 2 and the next loadMore
     * asks for page 2.
     */
    int page = 1;
    
    private void loadData() {
        // Asks for 20 items of the current page and type; the callback reads page again to tell a
        // first-page result from a later one.
        homeServerApi.loadVipWorldChoice(page, 20, type, new LoadDataCallback(this));
    }
    
    /**
     * Set from each successful non-empty response; false until the first one, so an early
     * load-more shows the end footer.
     */
    boolean hasNext = false;
    
    private void loadMore() {
        // With no more pages no request is made and the footer is marked as the end.
        if (hasNext) {
            footerView.setStatus(LoadMoreFooterView.Status.LOADING);
            loadData();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }
    
    final void loadAdvertises() {
        AdvertiseApi.getAdvertises(getContext(), this,"", new LoadAdCallback(this));
    }
    
    /**
     * Request code for the detail screen; only RESULT_OK with this code refreshes the list.
     */
    private static final int REQUEST_CODE = 0x01;
    
    @Override
    public void onReload() {
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            onRefresh();
        }
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            type = getArguments().getInt("type");
        }
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        
        homeServerApi = new HomeServerApi(getContext());
    }
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflateView = stateView.inflateView(R.layout.fragment_common_list);
        ButterKnife.bind(this, inflateView);
        return inflateView;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        homeServerApi.dispose();
    }
    
    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback clear the adapter and fetch adverts again.
        page = 1;
        loadData();
    }
    
    @Override
    public void onRetry() {
        onRefresh();
    }
    
    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        // The footer from the latest callback is kept so LoadDataCallback can update it once the
        // asynchronous response arrives.
        this.footerView = footerView;
        loadMore();
    }
    
    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }
    
    @Override
    public void onItemClick(TjListItem item, int position) {
        // Opened for a result so that onActivityResult can refresh when the detail screen finishes
        // with RESULT_OK.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId(), 2), REQUEST_CODE);
    }
    
    /**
     * Null until the first load-more callback; LoadDataCallback checks for null before using it.
     */
    LoadMoreFooterView footerView;
    
    /**
     * Static nested callback that holds the fragment and updates its package-private fields
     * directly when a page arrives.
     */
    private static class LoadDataCallback implements ResultCallback<VipWorldChoiceTjs> {
        
        final VipWorldChoiceTjListFragment fragment;
    
        private LoadDataCallback(VipWorldChoiceTjListFragment fragment) {
            this.fragment = fragment;
        }
    
        @Override
    public void onResult(ApiRequestResponse2<VipWorldChoiceTjs> response) {
        // The refresh spinner is stopped for every outcome.
        fragment.mRefreshLayout.setRefreshing(false);
        if (response.hasError()) {
            ToastUtil.getInstance(fragment.getContext()).show(response.getAlert());
            // A failed first page replaces the whole screen with the retry-capable error view; a
            // failed later page only marks the footer, so loaded rows stay.
            if (fragment.page == 1) {
                fragment.stateView.showError();
            } else if (fragment.footerView!=null){
                fragment.footerView.setStatus(LoadMoreFooterView.Status.ERROR);
            }
        } else {
            VipWorldChoiceTjs tjListItems = response.getData();
            // An empty first page shows the empty-data text instead of the list; an empty later
            // page falls through and adds nothing.
            if (fragment.page == 1 && tjListItems.getList().isEmpty()) {
                fragment.stateView.showErrorText("暂无相关数据");
            } else {
                if (fragment.page == 1) {
                    // Clearing only on page 1 makes a refresh replace the rows while later pages
                    // append.
                    fragment.adapter.clear();
                }
                fragment.adapter.addItems(tjListItems.getList());
                // 显示内容
                fragment.stateView.showContent();
                if(fragment.page==1){
                // Adverts are requested only with the first page, so they are inserted once per
                // refresh.
                fragment.loadAdvertises();

                }
                fragment.hasNext = tjListItems.hasNext();
                if (fragment.hasNext) {
                    // page only advances when the server reports more, so it stays on the last
                    // page fetched when hasNext is false.
                    fragment.page++;
                }
                if (fragment.footerView!=null) {
                    // GONE while more pages remain, THE_END otherwise.
                    fragment.footerView.setStatus(fragment.hasNext ? LoadMoreFooterView.Status.GONE : LoadMoreFooterView.Status.THE_END);
                }
            }
    
            }
        }
    }
    
    /**
     * Inserts the advert list at the top of the adapter when the request succeeds with at least
     * one advert.
     */
    private static class LoadAdCallback implements ResultCallback<List<AdvertiseItem>> {
        final VipWorldChoiceTjListFragment fragment;
    
        private LoadAdCallback(VipWorldChoiceTjListFragment fragment) {
            this.fragment = fragment;
        }
    
        @Override
        public void onResult(ApiRequestResponse2<List<AdvertiseItem>> response) {
            if (!response.hasError() && !response.getData().isEmpty()) {
                // The cast to Object adds the whole list as one adapter item at index 0 rather
                // than one item per advert.
                fragment.adapter.addItem(0, (Object) response.getData());
            }
        }
    }
}
