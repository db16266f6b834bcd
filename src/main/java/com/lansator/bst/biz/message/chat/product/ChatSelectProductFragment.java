/*
 * Loads the product list into a RecyclerView and tracks which product the user picked. onCreate
 * builds the page-state wrapper and API client, onCreateView inflates through that wrapper, and
 * onLazyLoad wires the list and starts the first load, so the views must exist before onLazyLoad
 * runs. ProductListCallback fills the adapter and page state on reply, the item delegate reports
 * taps back here, and the hosting activity reads getSelectedProduct when sending.
 */
package com.lansator.bst.biz.message.chat.product;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * <p/>
 * 选择产品
 */
public class ChatSelectProductFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener,
        ProductSelectListener {

    /**
     * Package-private so ProductListCallback can switch between loading, error and content states.
     */
    LoadingStateView pageState;
    /**
     * Package-private so ProductListCallback can set the items; it is assigned only in onLazyLoad.
     */
    MultiTypeAdapter adapter;
    private RecyclerView recyclerView;
    private RefreshLayout refreshLayout;

    private ProductServerApi api;

    /**
     * Last product tapped; null until the first tap, in which case the send action shows a prompt
     * instead of finishing.
     */
    private ProductListItem selectedProduct;

    /**
     * The first lazy load, retry and pull-to-refresh all go through here, sending the same request
     * with a new callback each time.
     */
    private void loadProducts() {
        api.loadProductList("0", new ProductListCallback(this));
    }

    @Override
    public void onRetry() {
        loadProducts();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setOnRefreshListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        ChatSelectProductItemDelegate delegate = new ChatSelectProductItemDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        recyclerView.setAdapter(adapter);

        loadProducts();
    }

    @Nullable
    public ProductListItem getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pageState = new LoadingStateView.Builder(getContext()).build();
        pageState.setRetryListener(this);
        api = new ProductServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = pageState.inflateView(R.layout.fragment_common_list);

        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);

        return view;
    }

    @Override
    public void onRefresh() {
        loadProducts();
    }

    @Override
    public void onProductSelected(ProductListItem item) {
        selectedProduct = item;
        // Rebinds every row so the delegate can move the selected mark from the old item to the
        // new one.
        adapter.notifyDataSetChanged();
    }
}
