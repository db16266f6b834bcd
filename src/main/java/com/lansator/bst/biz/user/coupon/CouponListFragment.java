/*
 * Shows the user's coupons in a paged, pull-to-refresh list and lets them redeem a code. onCreate
 * builds the shared request params (price, pageSize) and turns on select mode when the price is
 * non-empty. onCreateView binds the views, and onLazyLoad wires the list and triggers the first
 * load. Each load sends the current pageIndex through UserColumnApi, and CouponListCallback
 * updates pageIndex, hasNext, adapter and footerView, which is why they are package-visible. In
 * select mode a tapped coupon's id goes back to the calling activity; otherwise a tap opens the
 * home screen.
 */
package com.lansator.bst.biz.user.coupon;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.adapter.delegate.LoadMoreDelegate;
import com.lansator.adapterDelegate.widget.LoadMoreFooterView;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.model.home.newbie.CouponListItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.ClearEditText;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.Map;

public class CouponListFragment extends BaseFragment implements LoadingStateView.OnRetryListener,
        LoadMoreDelegate.LoadMoreCallback, RefreshLayout.OnRefreshListener, UserCouponItemDelegate.OnCouponClickListener,
        View.OnClickListener {
    RefreshLayout refreshLayout;
    LoadingStateView stateHelper;
    //分页
    int pageIndex = 1;
    private RecyclerView recyclerView;
    MultiTypeAdapter adapter;
    /**
     * Set from the last successful response; loadMore checks it before sending another request.
     */
    boolean hasNext;
    /**
     * Taken from the adapter's load-more callbacks so CouponListCallback can update it; null until
     * the first load-more or footer retry.
     */
    LoadMoreFooterView footerView;
    private UserColumnApi api;
    /**
     * Reused for every request: price and pageSize set in onCreate persist, and only the pageIndex
     * entry changes between loads.
     */
    private Map<String, String> params;
    private LinearLayout promoLayout;
    private TextView tipsView;
    private ClearEditText promoEdit;
    private LoadingDialog2 loadingDialog;
    /**
     * True when a non-empty price was passed in, meaning a tapped coupon is returned as the
     * activity result instead of opening home.
     */
    private boolean selectMode = false;

    /**
     * Overwrites the pageIndex entry in the shared params so each request asks for the page
     * currently stored in the field.
     */
    private void loadPage() {
        params.put("pageIndex", String.valueOf(pageIndex));
        api.loadMyCoupons(params, new CouponListCallback(this));
    }

    /**
     * Reached from the footer; when hasNext is false no request is sent and the footer just shows
     * the end state.
     */
    private void loadMore() {
        if (hasNext) {
            loadPage();
        } else {
            footerView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    /**
     * The price is stored in the arguments under the same key onCreate reads back; an empty price
     * leaves selectMode false.
     */
    public static CouponListFragment newInstance(String price) {

        Bundle args = new Bundle();
        args.putString(UserCouponActivity.extraKey, price);
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Select mode hides the redeem-code row and shows the tips text; otherwise the redeem row
        // is shown.
        if (selectMode) {
            tipsView.setVisibility(View.VISIBLE);
            promoLayout.setVisibility(View.GONE);
        } else {
            promoLayout.setVisibility(View.VISIBLE);
        }
        refreshLayout.setOnRefreshListener(this);
        // dip2px needs a context, so padding and divider are applied only when attached: 16dp for
        // the top and the divider, 12dp on each side.
        if (getContext() != null) {
            int padding = AbViewUtil.dip2px(getContext(), 16);
            int paddingH = AbViewUtil.dip2px(getContext(), 12);
            recyclerView.setPadding(paddingH, padding, paddingH, 0);
            // Lets items scroll through the top padding instead of being clipped at it.
            recyclerView.setClipToPadding(false);
            recyclerView.addItemDecoration(DividerDecoration.create(getContext(), padding, 0));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter(true, this);
        UserCouponItemDelegate userCouponItemDelegate = new UserCouponItemDelegate();
        // Coupon taps come back to onCouponClick.
        userCouponItemDelegate.setListener(this);
        adapter.delegateManager.addDelegate(userCouponItemDelegate);
        recyclerView.setAdapter(adapter);
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        String str = promoEdit.getText().toString();
        if (TextUtils.isEmpty(str)) {
            ToastUtil.getInstance(getContext()).show("请输入兑换码");
            return;
        }
        showLoading();
        api.exchangeCoupon(str, new ExchangeCallback(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoadingStateView.Builder builder = new LoadingStateView.Builder(getContext());
        stateHelper = builder.build();
        stateHelper.setRetryListener(this);
        api = new UserColumnApi(getContext());
        params = new ParamMap<>();
        if (getArguments() != null) {
            String price = getArguments().getString(UserCouponActivity.extraKey, "");
            params.put("price", price);
            // For example, price "" leaves selectMode false, while any non-empty text turns it on;
            // price is sent with every request either way.
            selectMode = !TextUtils.isEmpty(price);
        }
        // Fixed page size of 15 for every request.
        params.put("pageSize", "15");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_coupon, container, false);
        promoLayout = view.findViewById(R.id.promo_ll);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.list_rv);
        tipsView = view.findViewById(R.id.tips_tv);
        promoEdit = view.findViewById(R.id.promo_edt);
        View promoTV = view.findViewById(R.id.promo_tv);
        promoTV.setOnClickListener(this);
        // Hands the refresh layout to stateHelper, whose showError, showErrorText and showContent
        // calls are driven by CouponListCallback.
        stateHelper.wrapView(refreshLayout);
        return view;
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadPage();
    }

    /**
     * Called by ExchangeCallback; does nothing when no dialog was ever created.
     */
    final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView, LoadMoreFooterView loadMoreFooterView) {
        footerView = loadMoreFooterView;
        loadMore();
    }

    @Override
    public void onRetry(LoadMoreFooterView loadMoreFooterView) {
        footerView = loadMoreFooterView;
        loadMore();
    }

    @Override
    public void onCouponClick(CouponListItem coupon) {
        if (getActivity() == null) {
            return;
        }

        // Select mode returns the coupon id under resultKey with RESULT_OK and closes the screen.
        if (selectMode) {
            Intent intent = new Intent();
            intent.putExtra(UserCouponActivity.resultKey, coupon.getId());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else {
            startActivity(new Intent(getContext(), HomeActivity.class));
            PageRouter.getInstance().openPage(10000, null);
        }
    }

    /**
     * The dialog is created once and reused for later redeem attempts.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog2();
        }
        loadingDialog.show(getChildFragmentManager(), "");
    }
}
