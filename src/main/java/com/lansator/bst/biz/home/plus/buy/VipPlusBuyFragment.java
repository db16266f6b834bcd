/*
 * The membership purchase screen. It loads the apply info, lists the price options vertically and
 * the privileges in a grid, shows the chosen price and opens a payment dialog for it. onCreate
 * makes the state view and API client, onCreateView inflates and binds the views, and onLazyLoad
 * builds both adapters and starts the load. ApplyInfoCallback stores the result and calls
 * bindApplyInfo. selectedPrice starts as the first price and changes whenever PriceDayAdapter
 * reports a tap. A successful payment marks the activity result OK, so the page that opened this
 * screen reloads.
 */
package com.lansator.bst.biz.home.plus.buy;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.product.vip.VIPAreaApi;
import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.home.plus.item.VipPlusHeaderPrivilegeItemDelegate;
import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;
import com.lansator.bst.model.home.plus.VipPlusApplyInfo;
import com.lansator.bst.model.home.plus.VipPlusIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.LoadingStateView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class VipPlusBuyFragment extends BaseFragment implements LoadingStateView.OnRetryListener, PriceDayAdapter.OnPriceSelectListener, SelectSinglePayDialog.PayCallback {

    @BindView(R.id.day_rv)
    RecyclerView mDayRv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.privileges_rv)
    RecyclerView mPrivilegesRv;

    LoadingStateView stateManager;
    private VIPAreaApi vipAreaApi;
    /**
     * Written by ApplyInfoCallback just before bindApplyInfo, and null until the first successful
     * load.
     */
    VipPlusApplyInfo applyInfo;
    private MultiTypeAdapter privilegeAdapter;
    private MultiTypeAdapter dayAdapter;
    /**
     * Null until prices arrive; while it is null the buy button does nothing.
     */
    private VipPlusApplyInfo.PricesEntity selectedPrice;

    private void loadApplyInfo() {
        vipAreaApi.loadPlusApply(new ApplyInfoCallback(this));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View node = stateManager.inflateView(R.layout.fragment_vip_plus_buy);
        // ButterKnife resolves VipPlusBuyFragment_ViewBinding, which fills the three view fields
        // and wires the buy button.
        ButterKnife.bind(this, node);
        return node;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        vipAreaApi.dispose();
    }

    @OnClick(R.id.go_btn)
    public void onViewClicked() {
        if (selectedPrice == null) {
            return;
        }
        // "9" goes to the pay dialog unchanged, together with the chosen price's id and amount.
        SelectSinglePayDialog payDialog = SelectSinglePayDialog.newInstance("9", selectedPrice.getId(), selectedPrice.getPrice());
        payDialog.setPayCallback(this);
        // The tag includes the price id, so dialogs opened for different prices carry different
        // tags.
        String tag = "pay" + selectedPrice.getId();
        getChildFragmentManager()
                .beginTransaction()
                .add(payDialog, tag)
                .commitAllowingStateLoss();
    }

    @Override
    public void onPriceSelected(VipPlusApplyInfo.PricesEntity price) {
        selectedPrice = price;
        updatePriceText();
    }

    final void bindApplyInfo() {
        // An empty price list leaves selectedPrice and the price text as they were.
        if (!applyInfo.getPrices().isEmpty()) {
            List<VipPlusApplyInfo.PricesEntity> prices = applyInfo.getPrices();
            dayAdapter.setItems(prices);
            // This matches PriceDayAdapter, which highlights the first bound item when nothing is
            // selected yet, so the text and the highlight agree on first display.
            selectedPrice = prices.get(0);
            updatePriceText();
        }
        if (!applyInfo.getPrivileges().isEmpty()) {
            List<VipPlusIndexInfo.PrivilegesEntity> privileges = applyInfo.getPrivileges();
            // fewer than four privileges fit in one row, otherwise two columns
            int span = privileges.size() < 4 ? privileges.size() : 2;
            // For example, 3 privileges give span 3 (one row) and 5 give span 2 (three rows). The
            // isEmpty check keeps span from being 0, which GridLayoutManager rejects.
            mPrivilegesRv.setLayoutManager(new GridLayoutManager(getContext(), span));
            mPrivilegesRv.setAdapter(privilegeAdapter);
            privilegeAdapter.setItems(privileges);
        }
    }

    private void updatePriceText() {
        // Needs selectedPrice set, which both callers do first. For example, a price of 98 reads
        // "98元" (98 yuan).
        mPriceTv.setText(String.format("%s元", selectedPrice.getPrice()));
    }

    @Override
    public void onRetry() {
        // Reloads only the apply info; the adapters built in onLazyLoad are reused.
        loadApplyInfo();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        mDayRv.setLayoutManager(new LinearLayoutManager(getContext()));

        if (getContext() != null) {
            // Color 0 is fully transparent ARGB, so the divider only adds 8dp of space between day
            // rows.
            RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                            .size(AbViewUtil.dip2px(getContext(), 8.0F))
                            .color(0)
                            .build();
            mDayRv.addItemDecoration(divider);
        }
        dayAdapter = new MultiTypeAdapter(false, null);
        PriceDayAdapter dayAdapter1 = new PriceDayAdapter();
        dayAdapter1.setOnPriceSelectListener(this);
        dayAdapter.delegateManager.addDelegate(dayAdapter1);
        mDayRv.setAdapter(dayAdapter);

        // Attached to its list in bindApplyInfo, together with a grid layout whose span depends on
        // the data.
        privilegeAdapter = new MultiTypeAdapter(false, null);
        privilegeAdapter.delegateManager.addDelegate(new VipPlusHeaderPrivilegeItemDelegate());
        loadApplyInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        stateManager = new LoadingStateView.Builder(getContext()).build();
        stateManager.setRetryListener(this);

        vipAreaApi = new VIPAreaApi(getContext());
    }

    @Override
    public void onPayResult(boolean isSuccess) {
        // Only a success sets RESULT_OK, which VipPlusFragment answers with a reload; a failed
        // payment leaves the result untouched.
        if (isSuccess && getActivity() != null) {
            getActivity().setResult(Activity.RESULT_OK);
        }
    }
}
