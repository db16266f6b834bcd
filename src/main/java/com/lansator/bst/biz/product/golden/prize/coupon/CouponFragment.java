/*
 * Shows the golden-reward coupon list and handles claiming and using coupons. onCreate builds the
 * loading-state container, onCreateView inflates the list layout into it and creates the two API
 * clients, and onLazyLoad wires up the RecyclerView and starts the first load. onLazyLoad
 * therefore needs the views found in onCreateView. CouponsCallback reads stateLayout,
 * refreshLayout and adapter directly to show results. A claim goes through ExchangeCallback, which
 * dismisses the loading dialog and calls onRefresh, so pull-to-refresh, error retry and a
 * successful claim all end in the same loadCoupons request.
 */
package com.lansator.bst.biz.product.golden.prize.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.homepage.home.HomeServerApi;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.homepage.newbie.item.CouponClickListener;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.common.util.DividerDecoration;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.Map;

/**
 * 金牌奖励优惠券
 */
public class CouponFragment extends BaseFragment
        implements
        LoadingStateView.OnRetryListener,
        RefreshLayout.OnRefreshListener,
        CouponClickListener {

    /**
     * Package-private so CouponsCallback can switch between the content, empty and error states.
     */
    LoadingStateView stateLayout;
    RefreshLayout refreshLayout;
    private RecyclerView listView;

    /**
     * Created in onLazyLoad; CouponsCallback replaces its items after each successful non-empty
     * load.
     */
    MultiTypeAdapter adapter;

    private static final int EMPTY_GRAVITY = Gravity.CENTER;

    private LoadingDialog2 loadingDialog;

    private ProductServerApi productApi;
    private HomeServerApi homeApi;

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();

        refreshLayout.setOnRefreshListener(this);

        // The list gets 16 dp of padding on top, 12 dp on each side and none at the bottom.
        // clipToPadding false lets rows scroll into the top padding instead of being clipped
        // there.
        if (getContext() != null) {
            int padding = AbViewUtil.dip2px(getContext(), 16);
            int paddingH = AbViewUtil.dip2px(getContext(), 12);
            listView.setPadding(paddingH, padding, paddingH, 0);
            listView.setClipToPadding(false);
            listView.addItemDecoration(DividerDecoration.create(getContext(), padding, 0));
        }

        listView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Only one delegate is registered, so only CouponListItem entries can be shown, and the
        // fragment itself receives status-button taps.
        adapter = new MultiTypeAdapter(false, null);
        CouponAdapter couponAdapter = new CouponAdapter();
        couponAdapter.setListener(this);
        adapter.delegateManager.addDelegate(couponAdapter);
        listView.setAdapter(adapter);

        loadCoupons();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty view is registered here, before onCreateView runs, because onCreateView
        // inflates the content through stateLayout.
        View emptyView = View.inflate(getContext(), R.layout.view_golden_top_coupon_empty, null);
        stateLayout = new LoadingStateView.Builder(getContext())
                .putEmptyView(emptyView, EMPTY_GRAVITY)
                .build();
        stateLayout.setRetryListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View contentView = stateLayout.inflateView(R.layout.fragment_common_list);

        refreshLayout = contentView.findViewById(R.id.refresh_layout);
        listView = contentView.findViewById(R.id.list_rv);

        // Created for each view and disposed in onDestroyView, so each new view gets fresh
        // clients.
        productApi = new ProductServerApi(getContext());
        homeApi = new HomeServerApi(getContext());

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        productApi.dispose();
        homeApi.dispose();
    }

    /**
     * The argument "1" selects coupons in the shared golden-reward request; GiftListFragment calls
     * the same method with "3".
     */
    private void loadCoupons() {
        productApi.loadGoldenReward("1", new CouponsCallback(this));
    }

    @Override
    public void onRetry() {
        loadCoupons();
    }

    @Override
    public void onRefresh() {
        loadCoupons();
    }

    private void showLoading() {
        // The dialog is created once and reused for later claims.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), null);
    }

    final void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCouponClick(CouponListItem item, int position) {
        // Nothing happens without a logged-in user; the status checks below run only after this
        // check passes.
        if (!LoginChecker.checkLogin(getActivity())) {
            return;
        }
        // Any status other than "0" or "1", such as "2", falls through and does nothing.
        if (TextUtils.equals(item.getStatus(), "1")) { //立即使用
            // Starts HomeActivity, then asks PageRouter to open page 10000 with no extra data.
            startActivity(new Intent(getContext(), HomeActivity.class));
            PageRouter.getInstance().openPage(10000, null);
        } else if (TextUtils.equals(item.getStatus(), "0")) { //立即领取
            Map<String, String> params = new ParamMap<>();
            params.put("ticketId", item.getTicketId());
            params.put("type", "4");

            // Shown before the request; ExchangeCallback dismisses it when the response arrives
            // and reloads the list on success.
            showLoading();
            homeApi.loadHomeDetail(params, new ExchangeCallback(this));
        }
    }

}
