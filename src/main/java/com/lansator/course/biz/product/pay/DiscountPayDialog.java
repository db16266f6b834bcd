/*
 * Shows a bottom-sheet checkout: it loads price and payment-method data through a presenter, lists
 * the methods, and starts a WeChat or Alipay payment for the chosen one. Control runs in a fixed
 * order: onCreate builds the LoadingHelper, PaymentTool and presenter; onActivityCreated sets up
 * the method list and asks for pay info; onPayInfoLoaded fills the views. Tapping pay leads
 * through confirmPay and doPay to the presenter. The presenter answers through onWxPayRequest,
 * onAliPayOrder or onPayError, each of which first closes the loading dialog. PaymentTool then
 * reports back via onSuccess2 or onFailure2, which pass the outcome to the optional
 * PayResultListener.
 */
package com.lansator.course.biz.product.pay;

import android.content.Intent;
import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.biz.login.BindMobileActivity;
import com.lansator.course.common.tools.pay.PaymentTool;
import com.lansator.course.common.ui.dialog.CommonTipsDialog;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.product.PayInfoModel;
import com.lansator.course.model.product.PayWayItem;
import com.lansator.course.widget.LoadingDialog;
import com.tencent.mm.sdk.modelpay.PayReq;

public class DiscountPayDialog extends BottomSheetDialogFragment implements LoadingHelper.StateViewListener,
        PayContract.View, PaymentTool.PaymentResultListener {

    /**
     * Bundle keys shared by newInstance and onCreate; a key renamed in only one of them makes
     * onCreate read null.
     */
    private static final String ARG_PRODUCT = "params_product";
    private static final String ARG_TJ = "params_tj";
    private static final String ARG_MSG = "params_msg";

    @BindView(R.id.pay_name_tv)
    TextView mPayNameTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.discount_tips_tv)
    TextView mDiscountTipsTv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;
    @BindView(R.id.pay_way_rv)
    RecyclerView mPayWayRv;
    @BindView(R.id.msg_tv)
    TextView mMsgTv;
    @BindView(R.id.recharge_desc_tv)
    TextView mRechargeDescTv;
    @BindView(R.id.recharge_title_tv)
    TextView mRechargeTitleTv;

    private LoadingHelper loadingHelper;

    //支付工具
    private PayContract.Presenter mPayPresenter;
    private PaymentTool paymentTool;

    private LoadingDialog loadingDialog;

    private MultiTypeAdapter adapter;

    private PayInfoModel payInfo;

    private String msg;

    private PayResultListener payResultListener;

    private PayWayItem selectedPayWay;

    /**
     * Parameters travel in the arguments Bundle, so onCreate can read them again when the system
     * recreates the fragment.
     */
    public static DiscountPayDialog newInstance(String product, String tj, String msg) {
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCT, product);
        args.putString(ARG_TJ, tj);
        args.putString(ARG_MSG, msg);
        DiscountPayDialog fragment = new DiscountPayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the selected method id. It stays null until onActivityCreated, and doPay returns early
     * while it is null.
     */
    private PayMethodItemDelegate payMethodDelegate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // getArguments() is non-null only when the dialog was built with newInstance; a plain
        // constructor call fails here.
        String product = args.getString(ARG_PRODUCT);
        String tj = args.getString(ARG_TJ);
        msg = args.getString(ARG_MSG);

        loadingHelper = new LoadingHelper.Builder(getContext()).build();
        loadingHelper.setStateViewListener(this);

        paymentTool = new PaymentTool(getActivity());
        paymentTool.setListener(this);

        mPayPresenter = new DiscountPayPresenter(this, product, tj);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through loadingHelper, so the same root can switch between
        // loading, error and content states, and onRetry is reached from its error state.
        View view = loadingHelper.createView(R.layout.fragment_discount_pay_dialog);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // design_bottom_sheet is the sheet container of the support library's
            // BottomSheetDialog. Forcing STATE_EXPANDED shows the whole sheet at once instead of
            // stopping at the peek height.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(getDialog().findViewById(R.id.design_bottom_sheet));
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPayWayRv.setLayoutManager(new LinearLayoutManager(getContext()));

        mPayWayRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .showLastDivider()
                .build());

        // The delegate is kept in a field as well as registered, because doPay reads the chosen
        // method id from it.
        adapter = new MultiTypeAdapter(false, null);
        payMethodDelegate = new PayMethodItemDelegate();
        adapter.delegateManager.addDelegate(payMethodDelegate);
        mPayWayRv.setAdapter(adapter);

        if (!TextUtils.isEmpty(msg)) {
            mMsgTv.setText(msg);
        }

        // Loading is started here, after the RecyclerView and adapter exist, because
        // onPayInfoLoaded calls adapter.setItems.
        mPayPresenter.loadPayInfo();

    }

    @Override
    public void onRetry() {
        mPayPresenter.loadPayInfo();
    }

    @Override
    public void onPayInfoLoaded(ApiRequestResponse2<PayInfoModel> response) {
        // On error the helper shows its error state and payInfo keeps its previous value; it stays
        // null on a first failure, so confirmPay and openRechargePage do nothing.
        if (response.hasError()) {
            loadingHelper.showError();
        } else {
            loadingHelper.showContent();
            payInfo = response.getData();
            bindPayInfo();
        }
    }

    @Override
    public void onPayError(String message) {
        dismissLoading();
        ToastHelper.getInstance(getContext()).show(message);
    }

    @Override
    public void onWxPayRequest(PayReq request) {
        dismissLoading();
        paymentTool.sendWxRequest(request);
    }

    @Override
    public void onAliPayOrder(String payOrder) {
        dismissLoading();
        paymentTool.payWithAlipay(payOrder);
    }

    private void bindPayInfo() {
        mPriceTv.setText(payInfo.getPrice());
        // getPay() is put into the button text. For example, a pay value of "99" puts 99 where %s
        // stands. The same value is later sent as the amount in doPay.
        mPayTv.setText(String.format("立即支付 %s 元", payInfo.getPay()));
        if (TextUtils.isEmpty(payInfo.getDerateDesc())) {
            mDiscountTipsTv.setVisibility(View.GONE);
        } else {
            mDiscountTipsTv.setVisibility(View.VISIBLE);
            mDiscountTipsTv.setText(payInfo.getDerateDesc());
        }

        // Refilling the list on every successful load, including after onRetry, keeps the
        // delegate's selected id from the earlier load.
        adapter.setItems(payInfo.getMethod());

        if (TextUtils.isEmpty(payInfo.getPayDesc())) {
            mRechargeDescTv.setVisibility(View.GONE);
        } else {
            mRechargeDescTv.setVisibility(View.VISIBLE);
            mRechargeDescTv.setText(payInfo.getPayDesc());
        }

        if (TextUtils.isEmpty(payInfo.getPayTitle())) {
            mRechargeTitleTv.setVisibility(View.GONE);
        } else {
            mRechargeTitleTv.setVisibility(View.VISIBLE);
            mRechargeTitleTv.setText(payInfo.getPayTitle());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter and payment tool are released with the view, while onCreate, which built
        // them, runs only once per fragment instance.
        mPayPresenter.detach();
        paymentTool.onDestroy();;
    }

    @OnClick({R.id.pay_tv, R.id.recharge_title_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_tv:
                confirmPay();
                break;
            case R.id.recharge_title_tv:
                openRechargePage();
                break;
        }
    }

    private void confirmPay() {
        // A non-empty tip description puts a confirmation dialog in front of payment. Its left
        // button goes on to pay and its right button opens the recharge page. Each button
        // dismisses the tips dialog with state loss allowed before acting.
        if (payInfo == null || TextUtils.isEmpty(payInfo.getTipDesc())) {
            doPay();
        } else {
            new CommonTipsDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setLeftButton("继续支付", new CommonTipsDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(int index, CommonTipsDialog dialog) {
                            dialog.dismissAllowingStateLoss();
                            doPay();
                        }
                    })
                    .setRightButton("预存拿好礼", new CommonTipsDialog.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(int index, CommonTipsDialog dialog) {
                            dialog.dismissAllowingStateLoss();
                            openRechargePage();
                        }
                    }).show();
        }
    }

    private void doPay() {
        // Guards against taps before pay info has loaded or before the list is set up.
        if (payInfo == null || payMethodDelegate == null) {
            return;
        }
        showLoading();
        // The loading dialog opened here is closed by whichever presenter callback arrives:
        // onPayError, onWxPayRequest or onAliPayOrder.
        mPayPresenter.pay(payMethodDelegate.getSelectedId(), payInfo.getPay());
    }

    private void openRechargePage() {
        // Without a loaded URL the tap is ignored rather than opening an empty page.
        if (payInfo == null || TextUtils.isEmpty(payInfo.getPayUrl())) {
            return;
        }
        startActivity(CommonWebActivity.newIntent(getContext(), payInfo.getPayUrl()));
    }

    @Override
    public void onSuccess2(int which) {
        // After a successful payment, a user with no mobile number on record is also sent to the
        // bind-mobile screen. The listener is still notified and the sheet still closes.
        if (TextUtils.isEmpty(UserManager.getInstance().getUser(getContext()).getMobile())) {
            startActivity(new Intent(getContext(), BindMobileActivity.class));
        }
        if (payResultListener != null) {
            payResultListener.onPayResult(true);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onFailure2(int which) {
        // On failure the sheet stays open, so the user can pick another method and pay again.
        if (payResultListener != null) {
            payResultListener.onPayResult(false);
        }
    }

    private void showLoading() {
        // Each call closes any earlier LoadingDialog and creates a new one; dismissLoading closes
        // the latest one, even if it is not yet attached.
        dismissLoading();
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getFragmentManager(), loadingDialog.getClass().getName());
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    public void setPayResultListener(PayResultListener payResultListener) {
        this.payResultListener = payResultListener;
    }

    /**
     * Replaces the presenter that onCreate built, so later loadPayInfo, pay and detach calls go to
     * the one passed in.
     */
    @Override
    public void setPresenter(PayContract.Presenter presenter) {
        mPayPresenter = presenter;
    }


    public interface PayResultListener {
        void onPayResult(boolean isSuccess);
    }
}
