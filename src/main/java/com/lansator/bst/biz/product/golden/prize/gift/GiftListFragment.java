/*
 * Shows the golden-reward gift list as analysis items and reloads it whenever those items may have
 * changed. onCreate builds the loading-state container and the API client, onCreateView inflates
 * the list into that container, and onLazyLoad wires up the RecyclerView with two delegates and
 * starts the first load. GiftListCallback reads stateLayout, refreshLayout and adapter directly to
 * show results. Pull-to-refresh, error retry, a reload request from AnalysisBuySubscriber and an
 * OK result from the detail screen all end in loadGifts.
 */
package com.lansator.bst.biz.product.golden.prize.gift;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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

/**
 * 金牌奖励礼物
 */
public class GiftListFragment extends BaseFragment
        implements
        LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        AnalysisListItemDelegate.AnalysisItemListener,
        AnalysisBuySubscriber.AnalysisReloadListener {

    /**
     * Package-private so GiftListCallback can switch states, stop refreshing and set items.
     */
    LoadingStateView stateLayout;
    RefreshLayout refreshLayout;
    private RecyclerView listView;

    MultiTypeAdapter adapter;

    private static final int EMPTY_GRAVITY = Gravity.CENTER;

    /**
     * Tags the detail-screen launch so onActivityResult reacts only to that screen's result.
     */
    private static final int REQUEST_CODE_DETAIL = 0x11;

    private ProductServerApi productApi;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setOnRefreshListener(this);

        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.addItemDecoration(DividerDecoration.create(getContext()));

        adapter = new MultiTypeAdapter(false, null);
        // Two delegates share the list. This one handles row clicks; the wrapper handles buying
        // and asks for a reload through onReload.
        AnalysisListItemDelegate analysisListItemDelegate = new AnalysisListItemDelegate();
        analysisListItemDelegate.setItemListener(this);
        adapter.delegateManager.addDelegate(analysisListItemDelegate);
        adapter.delegateManager.addDelegate(new AnalysisAdapterWrapper(
                new AnalysisBuySubscriber(getContext(), getChildFragmentManager(), this)));
        listView.setAdapter(adapter);

        loadGifts();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View emptyView = View.inflate(getContext(), R.layout.view_golden_top_gift_empty, null);
        // Built in onCreate because onCreateView inflates the content through it.
        stateLayout = new LoadingStateView.Builder(getContext())
                .putEmptyView(emptyView, EMPTY_GRAVITY)
                .build();
        stateLayout.setRetryListener(this);
        // Created in onCreate, so it exists before onLazyLoad issues the first request.
        productApi = new ProductServerApi(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = stateLayout.inflateView(R.layout.fragment_common_list);

        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        listView = contentView.findViewById(R.id.list_rv);

        return contentView;
    }

    private void loadGifts() {
        // The argument "3" selects gifts in the shared golden-reward request, where CouponFragment
        // passes "1".
        productApi.loadGoldenReward("3", new GiftListCallback(this));
    }

    @Override
    public void onRetry() {
        loadGifts();
    }

    @Override
    public void onRefresh() {
        loadGifts();
    }

    @Override
    public void onItemClick(TjListItem item, int position) {
        // Opened for a result so that a change made on the detail screen can trigger a reload.
        startActivityForResult(AnalysisDetailActivity.newIntent(getContext(), item.getId()), REQUEST_CODE_DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen reloads the list; a cancelled return or any
        // other request code leaves it as it is.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onReload() {
        // Handled exactly like a pull-to-refresh, so the list is fetched again with the same "3"
        // request.
        onRefresh();
    }

}
