/*
 * Shows one VIP product list that is loaded in a single request with no paging. onCreate builds
 * the state view and the API and reads the path and type from the arguments; onCreateView inflates
 * through the state view and finds the views; onLazyLoad wires up the list and loads it. Refresh
 * and retry both repeat the same request, and VipProductListCallback applies its result.
 */
package com.lansator.bst.biz.homepage.vipWorld.productList;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.vip.VIPAreaApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class VipProductListFragment extends BaseFragment
        implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener {
    private String path;
    private int type;

    private VIPAreaApi api;

    /**
     * This field is package-visible, like adapter and stateLayout, so VipProductListCallback can
     * update it.
     */
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    MultiTypeAdapter adapter;
    LoadingStateView stateLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = stateLayout.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) v.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) v.findViewById(R.id.list_rv);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The API is disposed along with the view, because its results would touch refreshLayout
        // and stateLayout.
        api.dispose();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));

        adapter = new MultiTypeAdapter(false, null);
        // Rows use VipProductItemDelegate, which adds VIP styling to the base product row.
        adapter.delegateManager.addDelegate(new VipProductItemDelegate(getActivity()));

        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);

        api = new VIPAreaApi(getContext());

        if (getArguments() != null) {
            // The keys "path" and "type" match the ones newInstance writes. Without arguments,
            // path stays null and type stays 0.
            path = getArguments().getString("path");
            type = getArguments().getInt("type");
        }
    }

    private void loadData() {
        api.loadVipProducts(path, type, new VipProductListCallback(this));
    }
    @Override
    public void onRetry() {
        loadData();
    }


    public static VipProductListFragment newInstance(String pth, int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("path", pth);
        VipProductListFragment fragment = new VipProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reruns the same request, and the callback replaces all the items.
        loadData();
    }
}
