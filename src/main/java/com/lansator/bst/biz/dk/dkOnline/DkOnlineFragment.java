/*
 * Loads the live chat room sections from MessageServerApi and shows them in one list, with rows
 * drawn by the registered DkOnline delegates. onCreate builds the LoadingStateView and the API,
 * onCreateView inflates through the loading view and finds the refresh layout and list, and
 * onLazyLoad wires the list, adapter and refresh listener before the first load. load is shared by
 * the first load, pull to refresh and retry; its callback ends the refresh spinner and switches
 * the loading view to error, empty or content.
 */
package com.lansator.bst.biz.dk.dkOnline;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.message.MessageServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DKOnlineFocusDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineGridParentItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineImageItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineItemDelegate;
import com.lansator.bst.biz.dk.dkOnline.itemDelegate.DkOnlineListGridParentItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.dklive.DkOnline;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

/**
 * 大咖在线: the live chat rooms of the big shots, by section (live rooms, focus rooms, room grids).
 * Pull to refresh; an error offers a retry.
 */
public class DkOnlineFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener {

    LoadingStateView loadingView;
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    MultiTypeAdapter adapter;
    private MessageServerApi messageApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here, before any view exists, because onCreateView inflates the page through it.
        loadingView = new LoadingStateView.Builder(getContext()).build();
        loadingView.setRetryListener(this);
        messageApi = new MessageServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through loadingView, not through the given inflater; refresh_layout and list_rv
        // are then found inside the returned view.
        View view = loadingView.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onLazyLoad() {
        // The adapter and the first request are set up only here, and load writes to adapter, so
        // load must not run before this method has.
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter();
        // false makes DkOnlineItemDelegate lay live sections out with 2, its grid case, rather
        // than 0.
        adapter.delegateManager.addDelegate(new DkOnlineItemDelegate(getContext(), false));
        adapter.delegateManager.addDelegate(new DKOnlineFocusDelegate());
        adapter.delegateManager.addDelegate(new DkOnlineGridParentItemDelegate());
        adapter.delegateManager.addDelegate(new DkOnlineListGridParentItemDelegate());
        adapter.delegateManager.addDelegate(new DkOnlineImageItemDelegate(getContext()));
        recyclerView.setAdapter(adapter);
        // The spinner is shown only for the first load and retries; onRefresh calls load without
        // it, so the current content stays visible while refreshing.
        loadingView.showLoading();
        load();
    }

    private void load() {
        messageApi.getLiveChatRooms(new ResultCallback<List<DkOnline>>() {
            @Override
            public void onResult(ApiRequestResponse2<List<DkOnline>> response) {
                // Stops the pull spinner for every outcome, including loads that were not started
                // by a pull.
                refreshLayout.setRefreshing(false);
                if (response.hasError()) {
                    loadingView.showError();
                } else if (response.getData() == null || response.getData().isEmpty()) {
                    loadingView.showEmpty();
                } else {
                    loadingView.showContent();
                    adapter.setItems(response.getData());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        load();
    }

    @Override
    public void onRetry() {
        // The error view was last on screen, so the spinner is shown again before the new request.
        loadingView.showLoading();
        load();
    }
}
