/*
 * Shows a refreshable list of analysis items for one sport, whose code arrives through newInstance
 * and goes with every list request under the "sports" key. onCreate builds the loading-state
 * wrapper and API client, onCreateView inflates the list through that wrapper, and onLazyLoad
 * wires the adapter and makes the first request. Pull-to-refresh, retry, a reload from the buy
 * flow and an OK result from the detail screen all end in loadAnalysis. RecommendListCallback
 * writes each reply back into the package-visible stateView, refreshLayout and adapter.
 */
package com.lansator.homepage.recommend;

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
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.Map;

public class AnalysisListFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener, AnalysisListItemDelegate.AnalysisItemListener,
        AnalysisBuySubscriber.AnalysisReloadListener {
    private static final String SPORT_KEY = "sport";
    /**
     * Request code for the detail screen; onActivityResult only refreshes for this code, so
     * results for other requests are ignored.
     */
    private static final int REQUEST_DETAIL = 0x111;

    LoadingStateView stateView;
    RefreshLayout refreshLayout;
    private RecyclerView listView;
    MultiTypeAdapter adapter;
    private ProductServerApi api;
    private Map<String, String> params = new ParamMap<>();

    /**
     * Keeps the sport in the arguments bundle rather than a field, so it survives the system
     * recreating the fragment; for example newInstance("2") makes onCreate put "sports" = "2" into
     * params.
     */
    public static AnalysisListFragment newInstance(String sport) {
        Bundle args = new Bundle();
        args.putString(SPORT_KEY, sport);
        AnalysisListFragment fragment = new AnalysisListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));
        // Created here, before loadAnalysis, because the reply callback writes its items into this
        // field.
        adapter = new MultiTypeAdapter(false, null);
        AnalysisListItemDelegate delegate = new AnalysisListItemDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);
        // The second delegate wraps the buy flow, and its subscriber gets this fragment as reload
        // listener, so a reload it requests calls onReload and fetches the list again.
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(),
                getChildFragmentManager(), this)));
        listView.setAdapter(adapter);

        loadAnalysis();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate because onCreateView inflates the layout through it.
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);
        api = new ProductServerApi(getContext());
        if (getArguments() != null) {
            params.put("sports", getArguments().getString(SPORT_KEY));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateView.inflateView(R.layout.fragment_common_list);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        listView = view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onRefresh() {
        loadAnalysis();
    }

    private void loadAnalysis() {
        api.loadRecommendTjList(params, new RecommendListCallback(this));
    }

    @Override
    public void onRetry() {
        loadAnalysis();
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        startActivityForResult(AnalysisDetailActivity.createIntent(getContext(), item.getId()), REQUEST_DETAIL);
    }

    @Override
    public void onReload() {
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled detail screen, or a result for another request,
        // leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_DETAIL) {
            onRefresh();
        }
    }
}
