/*
 * Shows one bargain list, selected by the type argument, inside a loading-state view with
 * pull-to-refresh. onCreate reads the type and creates the API and state view, and onCreateView
 * inflates through the state view. onLazyLoad then wires the RecyclerView with an analysis item
 * delegate and a buy-subscriber wrapper before the first request. Every reload path goes through
 * loadData: retry, refresh, reload after a purchase and a RESULT_OK return from the detail screen.
 * Its BargainCallback writes to the package-visible stateView, refreshLayout and adapter fields.
 */
package com.lansator.bst.biz.product.free.bargain;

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
import com.lansator.bst.biz.product.analysis.buy.AnalysisAdapterWrapper;
import com.lansator.bst.biz.product.analysis.buy.AnalysisBuySubscriber;
import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.model.home.TjListItem;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.RefreshLayout;

public class ListFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener, AnalysisListItemDelegate.AnalysisItemListener,
        AnalysisBuySubscriber.AnalysisReloadListener {

    public static final String TYPE_FIRST = "1";
    public static final String TYPE_SECOND = "2";

    public static final String ARG_TYPE = "TYPE";
    /**
     * Package-visible, together with refreshLayout and adapter, so BargainCallback can switch
     * states, stop refreshing and set items.
     */
    LoadingStateView stateView;
    RefreshLayout refreshLayout;
    private RecyclerView listView;
    MultiTypeAdapter adapter;

    private String type;
    private ProductServerApi api;
    /**
     * Request code for the detail screen started from onItemClick; onActivityResult reloads only
     * for this code combined with RESULT_OK.
     */
    private static final int REQUEST_CODE_DETAIL = 0x11;

    /**
     * Requests the bargain index for this fragment's type. The adapter must already exist when a
     * response arrives, because a successful non-empty response sets items on it.
     */
    private void loadData() {
        api.loadBargainIndex(type, new BargainCallback(this));
    }

    public static ListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        ListFragment fragment = new ListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        refreshLayout.setOnRefreshListener(this);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));

        // Load-more is disabled with no callback, so each load replaces the whole list.
        adapter = new MultiTypeAdapter(false, null);

        AnalysisListItemDelegate analysisListItemDelegate = new AnalysisListItemDelegate();
        analysisListItemDelegate.setListener(this);

        adapter.delegateManager.addDelegate(analysisListItemDelegate);

        // This fragment is passed in as the reload listener, so onReload is how the subscriber
        // triggers loadData again.
        AnalysisBuySubscriber delegate = new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this);

        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(delegate));


        listView.setAdapter(adapter);

        loadData();
    }

    @Override
    public void onReload() {
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_DETAIL) {
            if (resultCode == Activity.RESULT_OK) {
                loadData();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stateView = new LoadingStateView.Builder(getContext()).build();
        stateView.setRetryListener(this);

        // Without arguments, type stays null and is still passed to the request.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
        }

        api = new ProductServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view comes from the state view rather than the inflater, so stateView must
        // already have been built in onCreate.
        View rootView = stateView.inflateView(R.layout.fragment_common_list);
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refresh_layout);
        listView = (RecyclerView) rootView.findViewById(R.id.list_rv);
        return rootView;
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onItemClick(TjListItem item, int p) {
        // Opens the detail screen for the clicked item and waits for a result, so that a RESULT_OK
        // return refreshes the list.
        Intent i = AnalysisDetailActivity.newIntent(getContext(), item.getId(), 0, 1);
        startActivityForResult(i, REQUEST_CODE_DETAIL);
    }
}
