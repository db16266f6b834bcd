/*
 * Inflates the list layout in onCreateView but wires everything in onLazyLoad: the refresh
 * listener, the scroll-up callback, the loader, the adapter, and the first load behind a loading
 * state. Every load (the first one, a retry or a pull-to-refresh) ends in
 * onEveryDayDiscountResult. That method stops the refresh spinner and then shows the error, empty
 * or content state. The stored page model feeds the pay tips dialog, and the dialog's listener
 * receives both this fragment and the dialog.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.product.newVip.VipCallbacks;
import com.lansator.bst.biz.product.newVip.VipDataLoader;
import com.lansator.bst.model.vip.EveryDayDiscountModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ask.fragment.ShowTipsDialog;
import com.lansator.sportsapp.widget.MultipleStatusView;
import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 每日特惠, the first page of the VIP tab: the day's discounted products in groups, with
 * pull-to-refresh and retry. A user who is no VIP is offered the VIP pay page once the list has
 * loaded.
 */
public class EveryDayDiscountFragment extends BaseFragment implements VipCallbacks.EveryDayDiscountCallback,
        RefreshLayout.OnRefreshListener, View.OnClickListener {

    RefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    MultipleStatusView multipleStatusView;
    MultiTypeAdapter adapter;
    /**
     * Created in onLazyLoad. Retry and refresh call it, so they rely on the lazy load having run
     * first.
     */
    VipDataLoader presenter;
    /** The last loaded page; the pay tips read its pay url. */
    EveryDayDiscountModel discountModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hot_product, container, false);
        mRefreshLayout = view.findViewById(R.id.mRefreshLayout);
        mRecyclerView = view.findViewById(R.id.mHotRecyclerView);
        multipleStatusView = view.findViewById(R.id.mMultipleStatusView);
        return view;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new EveryDayScrollUpCallback(this));
        presenter = new VipDataLoader();
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new EveryDayDiscountDelega());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        multipleStatusView.setOnRetryClickListener(this);
        // The loading state goes up before the request is sent, and the result replaces it.
        multipleStatusView.showLoading();
        presenter.loadEveryDayDiscount(getActivity(), this);
    }

    @Override
    public void onEveryDayDiscountResult(boolean success, String message, EveryDayDiscountModel data) {
        // Stops the spinner on every outcome, failure included, so a failed pull does not keep
        // spinning.
        mRefreshLayout.setRefreshing(false);
        // A null model is treated the same as an error response.
        if (!success || data == null) {
            multipleStatusView.showError();
            return;
        }
        // Stored before the empty check, so the pay tips read this page even when it has no
        // groups.
        discountModel = data;
        if (data.getList().isEmpty()) {
            multipleStatusView.showEmpty();
        } else {
            multipleStatusView.showContent();
            // Clears first so that a refresh replaces the groups instead of appending them.
            adapter.clear();
            adapter.addItems(data.getList());
        }
        // The tips show after every successful load for a user who is not VIP and has a pay url,
        // including after each refresh.
        if (!data.isVip() && !TextUtils.isEmpty(data.getPayUrl())) {
            showPayTips();
        }
    }

    /** The status view's retry. */
    @Override
    public void onClick(View v) {
        // Unlike refresh, retry puts the loading state back up, because the error view has
        // replaced the list.
        multipleStatusView.showLoading();
        presenter.loadEveryDayDiscount(getActivity(), this);
    }

    @Override
    public void onRefresh() {
        // No loading state is shown here; the refresh spinner is the indicator, and the result
        // stops it.
        presenter.loadEveryDayDiscount(getActivity(), this);
    }

    /**
     * -1 checks upward scrolling; without a list it reports true so no refresh starts.
     */
    public boolean canScrollUp() {
        return mRecyclerView == null || ViewCompat.canScrollVertically(mRecyclerView, -1);
    }

    private void showPayTips() {
        // discountModel is always set before this is reached, so getPayDesc reads the current
        // page.
        ShowTipsDialog dialog = ShowTipsDialog.show(getActivity(), getChildFragmentManager(), "提示", discountModel.getPayDesc());
        // The listener is attached only when show returns a dialog.
        if (dialog != null) {
            dialog.setListener(new EveryDayPayTipsCallback(this, dialog));
        }
    }
}
