/*
 * Shows two groups of product items passed in at creation, each group led by a coloured header
 * row. It makes no request, so onLoadData and the refresh callbacks do nothing. onCreate builds
 * the state view, and onCreateView inflates the list through it. onLazyLoad sets up the adapter
 * with a product delegate and a ProductTitleDelegate, then buildItems flattens the arguments into
 * one mixed list.
 */
package com.lansator.bst.biz.expert.detail;

import android.graphics.Color;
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
import com.lansator.bst.base.BaseFragment;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.fragment.Refreshable;
import com.lansator.sportsapp.util.LoadingStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品推介列表
 */

public class ExpertProductListFragment extends BaseFragment implements LoadingStateView.OnRetryListener, Refreshable {


    private static final String ARG_JS = "js";
    private static final String ARG_JH = "jh";

    private LoadingStateView stateLayout;
    private RecyclerView listView;
    private MultiTypeAdapter adapter;

    /**
     * Mixed list of ProductTitleItem headers and ProductListItem rows; null until buildItems runs.
     */
    private List<Object> items;

    public static ExpertProductListFragment newInstance(List<ProductListItem> items, List<ProductListItem> others) {
        Bundle args = new Bundle();
        // Both lists must be non-null, since each is copied into a new ArrayList for the bundle.
        args.putParcelableArrayList(ARG_JS, new ArrayList<>(items));
        args.putParcelableArrayList(ARG_JH, new ArrayList<>(others));
        ExpertProductListFragment fragment = new ExpertProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setCallback(@Nullable Refreshable.Callback callback) {

    }

    @Override
    public boolean canPullDown() {
        // Pull-down refresh is allowed only while the list is at its top.
        return !listView.canScrollVertically(-1);
    }

    @Override
    public void onLoadData() {

    }

    private void buildItems() {
        items = new ArrayList<>();

        if (null != getArguments()) {
            // ARG_JS fills the first group and ARG_JH the second.
            List<ProductListItem> jhs = getArguments().getParcelableArrayList(ARG_JS);
            List<ProductListItem> others = getArguments().getParcelableArrayList(ARG_JH);

            // A missing or empty group adds no header. Example: two ARG_JS items and none under
            // ARG_JH give [header, item, item].
            if (null != jhs && !jhs.isEmpty()) {
                int color = Color.parseColor("#FF8833");
                items.add(new ProductTitleDelegate.ProductTitleItem(color, "绝杀级"));
                items.addAll(jhs);
            }

            if (null != others && !others.isEmpty()) {
                int color = Color.parseColor("#EBC242");
                items.add(new ProductTitleDelegate.ProductTitleItem(color, "精华级"));
                items.addAll(others);
            }

        }

        // Runs only after onLazyLoad has created the adapter, which updateView uses for a
        // non-empty list.
        updateView();
    }

    private void updateView() {
        if (items.isEmpty()) {
            stateLayout.showEmptyText("暂无数据");
        } else {
            // Items go to the adapter before the content is revealed.
            adapter.setItems(items);
            stateLayout.showContent();
        }
    }

    @Override
    public void onLoadFinished() {

    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));

        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new ProductListItemDelegate(getActivity()));
        adapter.delegateManager.addDelegate(new ProductTitleDelegate());

        listView.setAdapter(adapter);

        buildItems();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateLayout = new LoadingStateView.Builder(
                getContext()
        ).build();
        stateLayout.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = stateLayout.inflateView(R.layout.fragment_list_only);

        listView = (RecyclerView) rootView.findViewById(R.id.list_rv);

        return rootView;
    }

    @Override
    public void onRetry() {
        // Retry does not rebuild; it re-shows the list made in buildItems, so buildItems must have
        // run first.
        updateView();
    }

}
