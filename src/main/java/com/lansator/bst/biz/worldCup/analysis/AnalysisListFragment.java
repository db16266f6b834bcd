/*
 * Shows one list of analysis items whose kind is chosen by the "type" argument, with
 * pull-to-refresh, retry, item details and purchase handling. newInstance stores the type,
 * onCreate maps it to a request parameter, onCreateView inflates through the page-state view, and
 * onLazyLoad wires the RecyclerView and adapter before the first loadData. Every reload path
 * (retry, refresh, purchase reload and a successful return from the detail screen) makes the same
 * request, and its AnalysisCallback fills the adapter.
 */
package com.lansator.bst.biz.worldCup.analysis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.Map;

/**
 * Description : 分析列表（临场推介 竞彩攻略）
 */

public class AnalysisListFragment
        extends BaseFragment
        implements LoadingStateView.OnRetryListener, RefreshLayout.OnRefreshListener, AnalysisListItemDelegate.AnalysisItemListener, AnalysisBuySubscriber.AnalysisReloadListener {


    private static final String TYPE_KEY = "type";
    private static final int REQUEST_CODE = 0x111;

    /**
     * These three are package-private because AnalysisCallback updates them directly.
     */
    LoadingStateView pageState;
    RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    MultiTypeAdapter adapter;
    private HomeServerApi serverApi;
    /**
     * Holds the single "type" request parameter set in onCreate, which every load reuses.
     */
    private Map<String, Object> params = new ParamMap<>();

    private void loadData() {
        serverApi.loadNewbieParkListByMap(params, new AnalysisCallback(this));
    }

    public static AnalysisListFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_KEY, type);
        AnalysisListFragment fragment = new AnalysisListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // The adapter is set up here rather than in onCreateView, and loadData runs last, because
        // AnalysisCallback writes into adapter.
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(DividerDecoration.create(getContext()));
        // The plain-row delegate reports clicks back to this fragment through onItemClick.
        adapter = new MultiTypeAdapter(false, null);
        AnalysisListItemDelegate delegate = new AnalysisListItemDelegate();
        delegate.setListener(this);
        adapter.delegateManager.addDelegate(delegate);

        //购买分析
        AnalysisAdapterWrapper wrapper = new AnalysisAdapterWrapper(new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this));
        // The purchase subscriber gets this fragment as its reload listener, so a reload it
        // signals ends in onReload and a fresh load.
        adapter.delegateManager.addDelegate(wrapper);

        recyclerView.setAdapter(adapter);
        loadData();
    }

    @Override
    public void onReload() {
        onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the detail screen, started in onItemClick with REQUEST_CODE,
        // triggers a reload; any other result keeps the current list.
        if(resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE){
            loadData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageState = new LoadingStateView.Builder(getContext()).build();
        pageState.setRetryListener(this);

        // Argument "1" maps to parameter "6", and any other value, for example "2", maps to "7".
        // With no arguments, no type is sent.
        if (getArguments() != null)
            params.put(TYPE_KEY, TextUtils.equals("1", getArguments().getString(TYPE_KEY)) ? "6" : "7");
        serverApi = new HomeServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through pageState so the page can switch between loading, error and content
        // views.
        View view = pageState.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) view.findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) view.findViewById(R.id.list_rv);
        return view;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onItemClick(TjListItem tjListItem, int position) {
        // Started for a result so that onActivityResult can reload the list when the detail screen
        // returns RESULT_OK.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), tjListItem.getId()),REQUEST_CODE);
    }
}
