/*
 * Base for the World Cup list pages. It owns a LoadingStateView around a pull-to-refresh list, a
 * MultiTypeAdapter and a WorldCupServerApi, and leaves the request and the row types to
 * subclasses. The flow is onCreate (state view and api), then onCreateView (inflate the list),
 * then onLazyLoad (layout manager, delegates, adapter, loading state, first load), then the
 * subclass callback, which calls show. Pull to refresh and the retry button both call load again.
 * Retry also returns to the loading state, while refresh leaves the current content under the
 * spinner.
 */
package com.lansator.bst.biz.worldCup.data;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.DelegateManager;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.api.worldCup.WorldCupServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

/**
 * A World Cup data page: one request shown as a list, with loading, empty and error states,
 * pull to refresh and retry. Subclasses make the request and its rows.
 */
public abstract class WorldCupDataListFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener {

    LoadingStateView stateView;
    RefreshLayout refreshLayout;
    RecyclerView listRv;
    protected MultiTypeAdapter adapter;
    protected WorldCupServerApi api;

    /**
     * Sends the request; its answer goes to {@link #show}.
     */
    protected abstract void load();

    protected abstract void addDelegates(DelegateManager delegateManager);

    /**
     * Linear by default; subclasses override it to change the layout, as the team grid does with
     * four columns.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        api = new WorldCupServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through the state view, which later switches between the loading,
        // empty, error and content states.
        View view = stateView.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        listRv = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        listRv.setLayoutManager(createLayoutManager());
        // The adapter and its delegates are set up here, before load(), because show() writes into
        // the adapter when the answer arrives.
        adapter = new MultiTypeAdapter();
        // Delegates are registered before the adapter is attached, so every row type is known by
        // the time items are set.
        addDelegates(adapter.delegateManager);
        listRv.setAdapter(adapter);
        stateView.showLoading();
        load();
    }

    /**
     * Shows the rows made from a successful answer, "暂无数据" when there are none, or the error
     * state.
     */
    protected final void show(ApiRequestResponse2<?> response, List<?> items) {
        // The spinner is stopped on every outcome, whether the request came from pull to refresh,
        // retry or the first load.
        refreshLayout.setRefreshing(false);
        // An error is checked before the list. On error, setItems is not called, so rows from an
        // earlier load stay in the adapter behind the error view.
        if (response.hasError()) {
            stateView.showError();
        } else if (items.isEmpty()) {
            stateView.showEmptyText("暂无数据");
        } else {
            stateView.showContent();
            adapter.setItems(items);
        }
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public void onRetry() {
        stateView.showLoading();
        load();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        api.dispose();
    }
}
