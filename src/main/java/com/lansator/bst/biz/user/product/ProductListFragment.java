/*
 * Shows one unpaged product list loaded through ProductServerApi, with a full-screen loading state
 * and retry. onCreate builds the state view and the API, and onCreateView lets the state view
 * inflate the layout. onViewCreated finds the list, and onLazyLoad sets up the adapter and sends
 * the first request. Later loads come from retry, or from onLoadData once that setup has run.
 * ProductListCallback writes into stateView and adapter, which is why they are package-visible.
 */
package com.lansator.bst.biz.user.product;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

public class ProductListFragment extends BaseFragment implements LoadingStateView.OnRetryListener, Refreshable {
    LoadingStateView stateView;
    MultiTypeAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Set in onLazyLoad; guards onLoadData so no request goes out before the adapter exists.
     */
    private boolean loaded = false;
    private ProductServerApi api;

    private void loadData() {
        api.loadProductList("9", new ProductListCallback(this));
    }

    @Override
    public boolean canPullDown() {
        // Pull-down is allowed only when the list is at its top, i.e. it cannot scroll further up.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public void onLoadData() {
        // Ignored until onLazyLoad has built the adapter, since the callback writes into it.
        if (loaded) {
            loadData();
        }
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ProductListItemDelegate(getActivity()));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1).color(ContextCompat.getColor(getContext(), R.color.gray_line)).build());
        recyclerView.setAdapter(adapter);

        // Set before loadData so that later onLoadData calls can reload the list.
        loaded = true;
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoadingStateView.Builder builder = new LoadingStateView.Builder(getContext());
        stateView = builder.build();
        stateView.setRetryListener(this);

        api = new ProductServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return stateView.inflateView(R.layout.fragment_user_list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        api.dispose();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.list_rv);
    }
}
