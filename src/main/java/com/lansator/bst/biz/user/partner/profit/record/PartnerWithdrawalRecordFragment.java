/*
 * Shows the paged withdrawal-record list with pull-to-refresh, load-more and retry. onCreate
 * builds the loading-state wrapper and the shared request params, and onCreateView wraps the
 * refresh layout in that wrapper. onLazyLoad sets up the RecyclerView and fires the first request.
 * Every request goes through requestPage with the current page number, and RecordLoadCallback then
 * reads and updates page, hasNext, adapter, loadingLayout and footerView, which is why those
 * fields are package-private.
 */
package com.lansator.bst.biz.user.partner.profit.record;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.merge.MergeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.util.DensityUtil;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.Map;

/**
 * 达人 提现记录展示Fragment
 */

public class PartnerWithdrawalRecordFragment extends BaseFragment implements
        LoadingStateView.OnRetryListener
        , RefreshLayout.OnRefreshListener
        , LoadMoreDelegate.LoadMoreCallback {

    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Wraps refreshLayout to switch between content, error and empty states; its retry calls
     * onRetry.
     */
    LoadingStateView loadingLayout;

    MultiTypeAdapter adapter;
    /**
     * Reused for every request: pageSize stays 20, and pageIndex is overwritten before each call.
     */
    private Map<String, String> params;
    private MergeServerApi api;
    /**
     * Next page to request, starting at 1. RecordLoadCallback increments it only after a success
     * that reports more data, and onRefresh resets it.
     */
    int page = 1;
    boolean hasNext;
    /**
     * Handed in by the load-more callbacks and null until the first of them. RecordLoadCallback
     * uses it to choose between a footer error and a toast.
     */
    LoadMoreFooterView footerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingLayout = new LoadingStateView.Builder(getContext()).build();
        loadingLayout.setRetryListener(this);

        params = new ParamMap<>();
        params.put("pageSize", "20");

        api = new MergeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_partner_withdrawal_record, container, false);

        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.list_rv);

        // Must run after refreshLayout is looked up, because the wrapper takes that view as its
        // content.
        loadingLayout.wrapView(refreshLayout);

        return rootView;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Listener, layout manager, adapter and the first request are all set up here, so none of
        // them exist until the lazy-load hook fires.
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getContext() != null) {
            recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).size(1).color(ContextCompat.getColor(getContext(), R.color.gray_line)).margin(DensityUtil.dip2px(getContext(), 16.0F)).build());
        }

        adapter = new MultiTypeAdapter(true, this);
        adapter.delegateManager.addDelegate(new PartnerWithdrawalRecordAdapter());
        recyclerView.setAdapter(adapter);
        requestPage();
    }

    @Override
    public void onRefresh() {
        // With page back at 1, RecordLoadCallback clears the adapter before adding the fresh first
        // page.
        page = 1;
        requestPage();
    }

    private void requestPage() {
        params.put("pageIndex", String.valueOf(page));
        api.getWithdrawalRecords(params, new RecordLoadCallback(this));
    }

    @Override
    public void onRetry() {
        // Requests the same page again, since page only advances after a success.
        requestPage();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView footerView) {
        this.footerView = footerView;
        loadMore();
    }

    /**
     * Both onLoadMore and the footer retry land here. With no further page, the footer is set to
     * the end state and no request is sent.
     */
    private void loadMore() {
        if (hasNext) {
            requestPage();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }
}
