/*
 * Shows one page of products filtered by sport and kind, used for each tab of
 * HomeHotExpertFragment. newInstance stores both values as arguments, and onCreate copies them
 * into the request parameter map. onLazyLoad builds the list and sends the first request, whose
 * response HotProductCallback renders. As a Refreshable it tells the parent whether its list is at
 * the top and reloads on demand. Returning from a product with RESULT_OK also reloads.
 */
package com.lansator.bst.biz.homepage.hotProduct.expert;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.ProductListItemDelegate;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;

import java.util.HashMap;
import java.util.Map;

public class HotProductListFragment extends BaseFragment implements ProductListItemDelegate.ItemClickListener, Refreshable, LoadingStateView.OnRetryListener {
    private static final int REQUEST_DETAIL = 2;

    public static final String KIND_0 = "0";
    public static final String KIND_1 = "1";
    public static final String KIND_2 = "2";
    public static final String KIND_3 = "3";
    public static final String KIND_4 = "4";
    public static final String KIND_5 = "5";
    public static final String KIND_6 = "6";

    private RecyclerView mListRv;

    private ProductServerApi api;

    /**
     * The request parameters, keyed "sports" and "kind". They are built once in onCreate and sent
     * unchanged with every load.
     */
    private Map<String, String> params;

    LoadingStateView stateHelper;
    MultiTypeAdapter adapter;

    private void loadData() {

        api.loadProductListTypesByMap(params, new HotProductCallback(this));

    }

    @Override
    public boolean canPullDown() {
        // True only when the list cannot scroll further up. HomeHotExpertFragment uses this to
        // decide whether pull-to-refresh may start.
        return !mListRv.canScrollVertically(-1);
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLoadData() {
        // Called by the parent's refresh for the visible page.
        loadData();
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        mListRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mListRv.addItemDecoration(DividerDecoration.create(getContext()));
        adapter = new MultiTypeAdapter(false, null);
        ProductListItemDelegate productListItemDelegate = new ProductListItemDelegate(getActivity());
        productListItemDelegate.setItemClickListener(this);
        adapter.delegateManager.addDelegate(productListItemDelegate);

        mListRv.setAdapter(adapter);
        // The first request is sent only after the adapter is set, because HotProductCallback
        // writes into it.
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_DETAIL:
                // Only a RESULT_OK from the detail screen started in onItemClick triggers a
                // reload. Other request codes are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    loadData();
                }

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // create state helper
        stateHelper = new LoadingStateView.Builder(getContext()).build();
        stateHelper.setRetryListener(this);

        params = new HashMap<>();

        // Without arguments the map stays empty, and loads are sent with that empty map.
        if (getArguments() != null) {
            params.put("sports", getArguments().getString("sports"));
            params.put("kind", getArguments().getString("kind"));
        }

        api = new ProductServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = stateHelper.inflateView(R.layout.fragment_list_only);
        mListRv = fragmentView.findViewById(R.id.list_rv);
        return fragmentView;
    }

    /**
     * These keys must match the ones onCreate reads back into params.
     */
    public static HotProductListFragment newInstance(String sport, String kind) {
        Bundle bundle = new Bundle();
        bundle.putString("sports", sport);
        bundle.putString("kind", kind);
        HotProductListFragment fragment = new HotProductListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(ProductListItem item) {
        // The product id is converted with NumberUtil.toInt before the detail intent is built.
        // REQUEST_DETAIL ties the result back to onActivityResult.
        startActivityForResult(BstProductDetailActivity.intentForProduct(getActivity(), NumberUtil.toInt(item.getProductId())), REQUEST_DETAIL);
    }
}
