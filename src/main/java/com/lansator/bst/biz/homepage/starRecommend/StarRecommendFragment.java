/*
 * Fragment showing a list of recommendation items in a RecyclerView through a MultiTypeAdapter,
 * using one delegate for items and one that wraps an AnalysisBuySubscriber. Its type is passed in
 * the arguments bundle. Tapping an item opens AnalysisDetailActivity for a result, and an OK
 * result calls onRefresh. A retry from the loading-state view also calls onRefresh.
 */
package com.lansator.bst.biz.homepage.starRecommend;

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
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 星级推荐列表 Fragment
 */

public class StarRecommendFragment extends BaseFragment implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, AnalysisListItemDelegate.AnalysisItemListener, AnalysisBuySubscriber.AnalysisReloadListener {

    /**
     * Request code for the detail screen; onActivityResult refreshes only for this code.
     */
    private static final int REQUEST_DETAIL = 1;
    private static final String TYPE_ONE = "1";
    private static final String TYPE_TWO = "2";
    private static final String TYPE_THREE = "3";
    private static final String KEY_TYPE = "type";

    private LoadingStateView pageHelper;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    private MultiTypeAdapter adapter;

    /**
     * Stays TYPE_ONE when no arguments are set.
     */
    private String type = TYPE_ONE;

    public static StarRecommendFragment newTwoInstance() {
        return newInstance(TYPE_TWO);
    }

    public static StarRecommendFragment newOneInstance() {
        return newInstance(TYPE_ONE);
    }

    public static StarRecommendFragment newThreeInstance() {
        return newInstance(TYPE_THREE);
    }

    /**
     * Arguments survive fragment recreation, so the type passed here is read again in onCreate.
     */
    public static StarRecommendFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        StarRecommendFragment fragment = new StarRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(TjListItem item, int index) {
        // Started for a result so that onActivityResult can react when the detail screen closes.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId()), REQUEST_DETAIL);
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    @Override
    public void onReload() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DETAIL) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because onCreateView inflates its layout through this helper.
        pageHelper = new LoadingStateView.Builder(getContext()).build();
        pageHelper.setRetryListener(this);
        if (getArguments() != null) {
            // Bundle.getString returns null if the key is absent, so type can become null here.
            type = getArguments().getString(KEY_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain refresh_layout and list_rv.
        View view = pageHelper.inflateView(R.layout.fragment_comment_list);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);

        // setup view
        refreshLayout.setOnRefreshListener(this);
        // Builds the list: a vertical layout manager and a divider decoration, once per view
        // creation.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));

        adapter = new MultiTypeAdapter(false, null);
        AnalysisListItemDelegate delegate = new AnalysisListItemDelegate();
        delegate.setListener(this);
        // This delegate sends item taps back to onItemClick.
        adapter.delegateManager.addDelegate(delegate);

        // The buy subscriber gets the child fragment manager and this fragment as its
        // AnalysisReloadListener.
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));

        recyclerView.setAdapter(adapter);
        return view;
    }
}
