/*
 * Shows a pull-to-refresh list of week products. onCreate builds the loading-state helper, and
 * onCreateView inflates the shared list layout and keeps its refresh layout and RecyclerView.
 * onLazyLoad then wires the list, so it needs onCreateView to have run first or those fields are
 * null. The fragment registers itself as both the retry listener and the refresh listener.
 */
package com.lansator.bst.biz.product.week;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class ProductWeekFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener {
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private LoadingStateView stateHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_list, container ,false);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.list_rv);

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helper is built from getContext(), and the fragment is registered as its retry
        // listener, so retries come back to onRetry.
        stateHelper = new LoadingStateView.Builder(getContext()).build();
        stateHelper.setRetryListener(this);
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Refresh gestures are routed to onRefresh only from this point, once the lazy load has
        // run.
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));

        adapter = new MultiTypeAdapter();
        // The adapter picks a row type through its delegate manager; ProductWeekItemDelegate is
        // the only delegate registered here.
        adapter.delegateManager.addDelegate(new ProductWeekItemDelegate());

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onRefresh() {

    }
}
