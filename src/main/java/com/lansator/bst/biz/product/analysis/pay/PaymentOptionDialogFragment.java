/*
 * Bottom-sheet payment screen for one product: onCreate builds a presenter from the fragment
 * arguments, onActivityCreated sets up the two lists and calls presenter.start, and the loaded
 * PayInfoModel is kept in payInfo and drawn by bindPayInfo. User actions such as the balance
 * switch, a coupon pick or the pay button show a loading dialog and call into the presenter, and
 * its callbacks dismiss that dialog and either rebind the data or pass payment work to
 * PaymentTool. The pay button may first show a tips dialog whose two buttons come back through
 * continuePay or openRecharge. Outcomes reach the host through the optional OnPayFinishListener:
 * false on a status update, and true once a result is reported, after which the sheet closes.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.biz.login.BindMobileActivity;
import com.lansator.bst.biz.user.coupon.UserCouponActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.PayInfoModel;
import com.lansator.bst.model.product.PayWayItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

public class PaymentOptionDialogFragment extends BottomSheetDialogFragment implements DiscountPayContract.View,
        LoadingStateView.OnRetryListener,
        SwitchView.OnStateChangedListener, View.OnClickListener, PaymentTool.PayResultListener {


    /**
     * These keys are shared by newInstance and onCreate; the action type uses the literal
     * "actType" in both places instead of a constant.
     */
    private static final String ARG_PRODUCT = "params_product";
    private static final String ARG_TJ = "params_tj";
    private static final String ARG_MSG = "params_msg";

    private LoadingStateView loadingHelper;
    private PaymentTool paymentTool;
    private DiscountPayContract.Presenter presenter;
    /**
     * Read from the arguments in onCreate, then sent to the presenter as a request parameter and
     * also with the pay-button statistic.
     */
    private String tjId;

    /**
     * Null until the first successful onPayInfoLoaded, and replaced on each later successful load.
     */
    private PayInfoModel payInfo;

    /**
     * Holds only the most recently shown loading dialog, because showLoading replaces it on every
     * call.
     */
    private LoadingDialog2 loadingDialog;
    private LinearLayout rechargeLayout;
    private TextView rechargeDescView;
    private TextView rechargeTitleView;
    private LinearLayout overageLayout;
    private TextView overageView;
    private SwitchView accountSwitch;
    private LinearLayout couponLayout;
    private TextView couponView;
    private LinearLayout priceLayout;
    private TextView priceView;
    private RecyclerView derateList;
    private RecyclerView payWayList;
    private TextView payView;
    private TextView payButton;
    private MultiTypeAdapter derateAdapter;
    private MultiTypeAdapter payWayAdapter;
    /**
     * Kept as a field so continuePay can read the pay-method id that this delegate holds as
     * selected.
     */
    private PayMethodItemDelegate payMethodDelegate;
    /**
     * Request code for the coupon picker; 0x111 is 273, which fits in the lower 16 bits that
     * support fragments allow for their own request codes.
     */
    private static final int REQUEST_COUPON = 0x111;
    private String msg;
    /**
     * Optional listener set by the host through setCallback; each use checks it for null.
     */
    private OnPayFinishListener callback;

    @Override
    public void onPayRequest(PayReq req) {
        // Hides the loading dialog shown by continuePay before the prepared WeChat PayReq is
        // passed to PaymentTool.
        dismissLoading();
        paymentTool.sendWxRequest(req);
    }

    @Override
    public void toggleToOn(SwitchView switchView) {
        applyAccountSwitch(true);
    }

    @Override
    public void toggleToOff(SwitchView switchView) {
        applyAccountSwitch(false);
    }

    @Override
    public void onRetry() {
        // Reached from the error state shown in onPayInfoLoaded; it repeats the initial load.
        presenter.start();
    }

    @Override
    public void onPayError(String payUrl) {
        dismissLoading();
        // Passes the URL to PaymentTool, which asks for permissions before paying through it.
        paymentTool.requestPermissionsThenPay(payUrl);
    }

    @Override
    public void onPayStatusUpdated(int msec) {
        // Reports false to the host but leaves the sheet open, unlike onPayResultReported.
        if (callback != null) {
            callback.onPayFinish(false);
        }
    }

    @Override
    public void onPayFailed(String msg) {
        dismissLoading();
        ToastUtil.getInstance(getContext()).show(msg);
    }

    @Override
    public void onPayResultReported(int msec) {
        String mobile = UserService.getInstance().getUser(getContext()).getMobile();
        //如果用户没有手机号引导用户填写
        if (TextUtils.isEmpty(mobile)) {
            // The bind-mobile screen is launched before the host is told of success and before the
            // sheet dismisses itself.
            startActivity(new Intent(getContext(), BindMobileActivity.class));
        }
        if (callback != null) {
            callback.onPayFinish(true);
        }
        // The state-loss variant lets the sheet close even if this result arrives after the host
        // has saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The switch listener and both adapters are set here, after onCreateView has found the
        // views, and before presenter.start, so that bindPayInfo has adapters to fill.
        accountSwitch.setOnStateChangedListener(this);
        derateList.setLayoutManager(new LinearLayoutManager(getContext()));
        derateAdapter = new MultiTypeAdapter(false, null);
        derateAdapter.delegateManager.addDelegate(new DerateItemDelegate());
        derateList.setAdapter(derateAdapter);

        payWayList.setLayoutManager(new LinearLayoutManager(getContext()));

        // getContext returns null once the fragment is detached, and in that case the divider is
        // skipped.
        if (getContext() != null) {
            // Adds a thin grey divider after every pay-way row, the last one included.
            payWayList.addItemDecoration(
                    new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                            .showLastDivider()
                            .size(1)
                            .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                            .build());
        }

        payWayAdapter = new MultiTypeAdapter(false, null);
        // A single delegate instance is kept so its selected id survives rebinds and can be read
        // later by continuePay.
        payMethodDelegate = new PayMethodItemDelegate();
        payWayAdapter.delegateManager.addDelegate(payMethodDelegate);

        payWayList.setAdapter(payWayAdapter);
        // Starts the first pay-info load; its result comes back through onPayInfoLoaded.
        presenter.start();
    }

    private void applyAccountSwitch(boolean state) {
        // The new balance choice goes to the presenter, and the loading dialog stays up until a
        // later callback calls dismissLoading.
        presenter.setOverage(state);
        showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK return that carries the result extra changes the coupon; a cancel or a
        // missing extra leaves the current one in place.
        if (requestCode == REQUEST_COUPON && resultCode == Activity.RESULT_OK) {
            if (data.hasExtra(UserCouponActivity.resultKey)) {
                String couponId = data.getStringExtra(UserCouponActivity.resultKey);
                showLoading();
                presenter.selectTicket(couponId);
            }
        }
    }

    private void showLoading() {
        // A new dialog is created on each call, so a second call before dismissal leaves the
        // earlier dialog unreferenced.
        loadingDialog = new LoadingDialog2();
        loadingDialog.show(getFragmentManager(), loadingDialog.getClass().getName());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dispatches on view id among the three views wired in onCreateView.
        if (id == R.id.recharge_ll) {
            if (!TextUtils.isEmpty(payInfo.getPayUrl())) {
                ProfileNavigator.openUrl(getContext(), payInfo.getPayUrl());
            }
        } else if (id == R.id.pay_btn_tv) {
            startPay();
        } else if (id == R.id.coupon_tv) {
            if (payInfo != null) {
                // The current price goes to the coupon picker, and the chosen coupon id comes back
                // in onActivityResult.
                startActivityForResult(UserCouponActivity.newIntent(getContext(), payInfo.getPrice()), REQUEST_COUPON);
            }
        }
    }

    private void startPay() {
        // With no tip text, payment goes ahead at once; otherwise the tips dialog lets the user
        // continue, through ContinuePayDialogListener and continuePay, or prestore, through
        // PrepayDialogListener and openRecharge.
        if(payInfo == null || TextUtils.isEmpty(payInfo.getTipDesc())) {
            continuePay();
        }else {
            new CommonTipsDialog.TipsBuilder(this)
                    .setTitle("温馨提示")
                    .setLeftButton("继续支付", new ContinuePayDialogListener(PaymentOptionDialogFragment.this))
                    .setRightButton("预存拿好礼", new PrepayDialogListener(PaymentOptionDialogFragment.this))
                    .show();
        }
        // The statistic is sent on every pay tap, before and regardless of the choice made in the
        // tips dialog.
        if (payInfo != null) {
            StatisticHelper.sendStatistic(getContext(), "126", tjId, payInfo.getPrice());
        }
    }

    final void continuePay() {
        // Returns early if called before the first load, or before onActivityCreated has built the
        // delegate.
        if (payInfo == null || payMethodDelegate == null) return;
        showLoading();
        // Pays with the currently selected method id and the payable amount from the loaded model.
        presenter.payWithType(payMethodDelegate.getSelectedId(), payInfo.getPay());
    }

    final void openRecharge() {
        // Opens the same URL as the recharge row, and does nothing when that URL is empty.
        if (payInfo == null || TextUtils.isEmpty(payInfo.getPayUrl())) return;
        ProfileNavigator.openUrl(getContext(), payInfo.getPayUrl());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingHelper = new LoadingStateView.Builder(getContext()).build();
        loadingHelper.setRetryListener(this);
        paymentTool = new PaymentTool(getActivity());
        paymentTool.setPayListener(this);

        // These defaults apply when no arguments were set; a key missing from a present Bundle
        // gives null instead.
        String productId = "";
        String actType = "";
        Bundle args = getArguments();

        if (args != null) {
            productId = args.getString(ARG_PRODUCT);
            tjId = args.getString(ARG_TJ);
            actType = args.getString("actType");
            msg = args.getString(ARG_MSG);
        }

        Map<String, String> values = new ParamMap<>();
        values.put("productId", productId);
        values.put("tjId", tjId);
        // actType is sent only when non-empty, so the three-argument newInstance, which stores "",
        // leaves it out of the request.
        if (!TextUtils.isEmpty(actType)) {
            values.put("actType", actType);
        }

        // The presenter is built with this view and the request parameters, and setPresenter may
        // later replace it.
        presenter = new DiscountPayPresenter(this, values);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating through loadingHelper lets it switch this layout between content and error
        // states later in onPayInfoLoaded.
        View contentView = loadingHelper.inflateView(R.layout.fragment_payment_option_dialog);

        rechargeLayout = (LinearLayout) contentView.findViewById(R.id.recharge_ll);
        rechargeDescView = (TextView) contentView.findViewById(R.id.recharge_desc_tv);
        rechargeTitleView = (TextView) contentView.findViewById(R.id.recharge_title_tv);

        overageLayout = (LinearLayout) contentView.findViewById(R.id.overage_ll);
        overageView = (TextView) contentView.findViewById(R.id.overage_tv);

        accountSwitch = (SwitchView) contentView.findViewById(R.id.account_sv);

        couponLayout = (LinearLayout) contentView.findViewById(R.id.coupon_ll);
        couponView = (TextView) contentView.findViewById(R.id.coupon_tv);

        priceLayout = (LinearLayout) contentView.findViewById(R.id.price_ll);
        priceView = (TextView) contentView.findViewById(R.id.price_tv);

        derateList = (RecyclerView) contentView.findViewById(R.id.derate_rv);
        payWayList = (RecyclerView) contentView.findViewById(R.id.pay_way_rv);

        payView = (TextView) contentView.findViewById(R.id.pay_tv);
        payButton = (TextView) contentView.findViewById(R.id.pay_btn_tv);

        // Only these three views take clicks; for the coupon, the text view opens the picker, not
        // its whole row.
        rechargeLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        couponView.setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter and PaymentTool together with the view.
        presenter.detach();
        paymentTool.onDestroy();
    }

    @Override
    public void setPresenter(DiscountPayContract.Presenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog d = getDialog();
        if (d != null) {
            // Forces the sheet fully open each time it starts, so tall content is not shown half
            // collapsed.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(d.findViewById(
                    android.support.design.R.id.design_bottom_sheet));
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public void onPayInfoLoaded(ApiRequestResponse2<PayInfoModel> result) {
        dismissLoading();
        // On error the error state is shown and payInfo keeps its previous value; onRetry loads
        // again.
        if (result.hasError()) {
            loadingHelper.showError();
        } else {
            loadingHelper.showContent();
            payInfo = result.getData();
            bindPayInfo();
        }

    }

    private void bindPayInfo() {
        // The recharge row appears only when the model has a pay URL, the same URL that onClick
        // and openRecharge open.
        if (TextUtils.isEmpty(payInfo.getPayUrl())) {
            rechargeLayout.setVisibility(View.GONE);
        } else {
            rechargeLayout.setVisibility(View.VISIBLE);
            rechargeDescView.setText(payInfo.getPayDesc());
            rechargeTitleView.setText(payInfo.getPayTitle());
        }
        // Set from the model on each bind so the switch matches the balance choice returned with
        // the data.
        accountSwitch.setOpened(payInfo.isSelectOverage());
        overageView.setText(getString(R.string.global_price_unit, payInfo.getOverage()));
        priceView.setText(getString(R.string.global_price_unit, payInfo.getPrice()));
        if (payInfo.getCoupon() != null) {
            couponLayout.setVisibility(View.VISIBLE);
            PayInfoModel.CouponEntity coupon = payInfo.getCoupon();
            couponView.setText(coupon.getDesc());
        } else {
            couponLayout.setVisibility(View.GONE);
        }

        // Derate rows and pay methods are replaced as whole lists on each load.
        derateAdapter.setItems(payInfo.getDerateList());

        payWayAdapter.setItems(payInfo.getMethod());

        // For example, a pay value of 12.5 is shown as ¥12.5.
        payView.setText(String.format("¥%s", payInfo.getPay()));
    }

    private void dismissLoading() {
        // A null field, meaning no dialog has been shown yet, and a dialog that is no longer
        // visible are both skipped.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    public static PaymentOptionDialogFragment newInstance(String productId, String tjId, String detail) {
        // Passes an empty action type, which onCreate then leaves out of the request.
        return newInstance(productId, tjId, detail, "");
    }

    public static PaymentOptionDialogFragment newInstance(String productId, String tjId, String detail, String actType) {
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT, productId);
        args.putString(ARG_TJ, tjId);
        args.putString(ARG_MSG, detail);
        args.putString("actType", actType);

        PaymentOptionDialogFragment fragment = new PaymentOptionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Results that arrive while this is null are reported to no one.
     */
    public void setCallback(OnPayFinishListener callback) {
        this.callback = callback;
    }
}
