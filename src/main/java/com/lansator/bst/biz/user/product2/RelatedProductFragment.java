/*
 * Shows a list of related products that is handed in rather than fetched: newInstance passes it as
 * an argument, or setProducts replaces it later. onCreate reads the argument and builds the state
 * view, onViewCreated finds the RecyclerView, and onLazyLoad builds the adapter and shows either
 * the list or an empty message. The loaded flag keeps setProducts and onLoadData from touching the
 * adapter before it exists. As a Refreshable it only reports whether a pull-down may start;
 * setCallback and onLoadFinished do nothing.
 */
package com.lansator.bst.biz.user.product2;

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
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 相关产品
 */

public class RelatedProductFragment extends BaseFragment implements LoadingStateView.OnRetryListener, Refreshable {
    private static final String PARAMS_LIST_KEY = "params_list";

    private LoadingStateView stateLayout;
    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;

    private List<ProductListItem> products = new ArrayList<>();

    /**
     * Set at the end of onLazyLoad. Until then adapter is null, so setProducts and onLoadData only
     * store the list or skip.
     */
    private boolean loaded = false;

    public static RelatedProductFragment newInstance(List<ProductListItem> items) {
        // The items are copied into an ArrayList because Bundle.putParcelableArrayList takes an
        // ArrayList, and ProductListItem must be Parcelable.
        ArrayList<ProductListItem> temp = new ArrayList<>();
        temp.addAll(items);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PARAMS_LIST_KEY, temp);

        RelatedProductFragment fragment = new RelatedProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments are expected to come from newInstance, so the list key is present.
            products = getArguments().getParcelableArrayList(PARAMS_LIST_KEY);
        }

        stateLayout = new LoadingStateView.Builder(getContext()).build();
        stateLayout.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return stateLayout.inflateView(R.layout.fragment_user_list);
    }

    @Override
    public void setCallback(@Nullable Callback callback) {

    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public boolean canPullDown() {
        // Direction -1 asks whether the list can scroll further up, so a pull-down is allowed only
        // at the top. recyclerView is set in onViewCreated, so this needs the view to exist.
        return !recyclerView.canScrollVertically(-1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);

    }

    @Override
    public void onRetry() {
        // Retry just shows the held list again, since there is nothing to fetch.
        if (products.size() == 0) {
            stateLayout.showErrorText("暂无相关数据");
        } else {
            adapter.setItems(products);
            stateLayout.showContent();
        }
    }

    @Override
    public void onLoadData() {
        if (loaded) {
            adapter.setItems(products);
        }
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Content is shown first and replaced below by the empty message when there are no
        // products.
        stateLayout.showContent();
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ProductListItemDelegate(getActivity()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .build());
        recyclerView.setAdapter(adapter);

        adapter.setItems(products);

        if (products.size() == 0) {
            stateLayout.showErrorText("暂无相关数据");
        }
        loaded = true;
    }

    /**
     * Before lazy load this only swaps the list, which onLazyLoad shows later. Afterwards it
     * refreshes the adapter and shows content, which also replaces an earlier empty message.
     */
    public void setProducts(List<ProductListItem> products) {
        this.products = products;
        if (loaded) {
            adapter.setItems(products);
            stateLayout.showContent();
        }
    }
}
