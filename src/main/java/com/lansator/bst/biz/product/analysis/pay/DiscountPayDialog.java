/*
 * Bottom-sheet checkout for a discounted product. The product, tj and act-type arguments go to
 * DiscountPayPresenter, and the PayInfoModel it returns is shown: price, amount to pay, discount
 * and recharge texts, and the payment methods. Tapping pay either opens a tips dialog first or
 * starts payment directly. The result comes back through the View methods: a WeChat PayReq for
 * PaymentTool to send, an error handed to PaymentTool, or a failure toast. The owner's PayCallback
 * gets false from onPayStatusUpdated and true from onPayResultReported, which also closes the
 * sheet.
 */
package com.lansator.bst.biz.product.analysis.pay;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.biz.login.BindMobileActivity;
import com.lansator.bst.common.StatisticHelper;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.PayInfoModel;
import com.lansator.bst.model.product.PayWayItem;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;
import java.util.Map;

/**
 * 折扣支付
 */

public class DiscountPayDialog extends BottomSheetDialogFragment
        implements LoadingStateView.OnRetryListener,
        SelectPayWayDialog.PayWaySelectedListener,
        PaymentTool.PayResultListener,
        DiscountPayContract.View {

    @BindView(R2.id.pay_name_tv)
    TextView mPayNameTv;
    @BindView(R2.id.price_tv)
    TextView mPriceTv;
    @BindView(R2.id.discount_tips_tv)
    TextView mDiscountTipsTv;
    @BindView(R2.id.pay_tv)
    TextView mPayTv;
    @BindView(R2.id.pay_way_rv)
    RecyclerView mPayWayRv;
    @BindView(R2.id.msg_tv)
    TextView mMsgTv;
    @BindView(R2.id.recharge_desc_tv)
    TextView mRechargeDescTv;
    @BindView(R2.id.recharge_title_tv)
    TextView mRechargeTitleTv;
    /**
     * Argument keys written by newInstanceWithActType and read in onCreate. The act type uses the
     * literal key "actType" rather than a constant.
     */
    private static final String PARAMS_PRODUCT_KEY = "params_product";

    private static final String PARAMS_TJ_KEY = "params_tj";

    private static final String PARAMS_MSG_KEY = "params_msg";

    /**
     * Created in onCreate; setPresenter can replace it.
     */
    private DiscountPayContract.Presenter presenter;
    private LoadingStateView loadingHelper;
    private PayCallback payCallback;
    private MultiTypeAdapter payWayAdapter;
    private PayInfoModel payInfo;
    private PaymentTool paymentTool;
    /**
     * Set only through onPayWaySelected. showPayWayDialog does nothing while it is null.
     */
    private PayWayItem selectedPayWay;
    private LoadingDialog2 loadingDialog;
    private SelectPayWayDialog payWayDialog;
    /**
     * Holds the method selection in the list; startPay sends its selected id.
     */
    private PayMethodItemDelegate payMethodDelegate;
    private String tjId;
    private String msg;



    /**
     * 确认支付
     */
    private void confirmPay() {
        // A non-empty tip description opens a tips dialog whose left button uses StartPayCallback
        // and whose right button uses OpenPayUrlCallback. Otherwise payment starts at once.
        if (payInfo != null
                && !TextUtils.isEmpty(payInfo.getTipDesc())) {
            new CommonTipsDialog.TipsBuilder(this)
                    .setTitle("温馨提示")
                    .setLeftButton("继续支付", new StartPayCallback(this))
                    .setRightButton("预存拿好礼", new OpenPayUrlCallback(this))
                    .show();
        } else {
            this.startPay();
        }
        // Statistic event "126" is sent on every pay tap, whichever branch ran, with the tj id and
        // the displayed price.
        StatisticHelper.sendStatistic(getContext(), "126",tjId, payInfo.getPrice());
    }

    /**
     * 开始支付
     */
    final void startPay() {
        // Both must exist: payInfo comes from a successful load, and payMethodDelegate from
        // onActivityCreated. Without them the tap starts nothing.
        if (payInfo != null && payMethodDelegate != null) {
            showLoading();
            // onPayRequest, onPayError and onPayFailed each hide the loading dialog shown just
            // above.
            presenter.payWithType(payMethodDelegate.getSelectedId(), payInfo.getPay());
        }
    }

    /**
     * 打开充值网页
     */
    final void openPayUrl() {
        if (payInfo != null && !TextUtils.isEmpty(payInfo.getPayUrl())) {
            ProfileNavigator.openUrl(getContext(), payInfo.getPayUrl());
        }
    }

    /**
     * 显示选择支付方式弹窗
     */
    private void showPayWayDialog() {
        if (payInfo != null && selectedPayWay != null) {
            List<PayWayItem> payWayItems = payInfo.getMethod();
            // If nothing were selected, method id "25" would be passed. The dialog is added with
            // commitAllowingStateLoss, so adding it does not throw after the state has been saved.
            payWayDialog = SelectPayWayDialog.newInstance(
                    payWayItems,
                    selectedPayWay == null ? "25" : selectedPayWay.getId());
            payWayDialog.setListener(this);
            getChildFragmentManager().beginTransaction()
                    .add(payWayDialog, payWayDialog.getClass().getName())
                    .commitAllowingStateLoss();
        }
    }

    /**
     * 绑定支付信息
     */
    private void bindPayInfo() {
        // Called only from onPayInfoLoaded, right after payInfo is assigned.
        mPriceTv.setText(payInfo.getPrice());
        // For example, a pay value of "9.9" gives the button text 立即支付 9.9 元.
        mPayTv.setText(String.format("立即支付 %s 元", payInfo.getPay()));
        // Each optional text hides its view when empty, so the sheet leaves no blank rows.
        if (TextUtils.isEmpty(payInfo.getDerateDesc())) {
            mDiscountTipsTv.setVisibility(View.GONE);
        } else {
            mDiscountTipsTv.setVisibility(View.VISIBLE);
            mDiscountTipsTv.setText(payInfo.getDerateDesc());
        }
        payWayAdapter.setItems(payInfo.getMethod());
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
    public void onRetry() {
        // Reloads the pay info from scratch through the presenter.
        presenter.start();
    }

    @Override
    public void onPayError(String error) {
        dismissLoading();
        // The loading dialog is hidden before the error string goes to
        // PaymentTool.requestPermissionsThenPay.
        paymentTool.requestPermissionsThenPay(error);
    }

    @Override
    public void onPayStatusUpdated(int status) {
        if (payCallback != null) {
            // A status update is reported to the owner as not successful, and the dialog stays
            // open.
            payCallback.onPayResult(false);
        }
    }

    @Override
    public void onPayFailed(String msg) {
        dismissLoading();
        ToastUtil.getInstance(getContext()).show(msg);
    }

    @Override
    public void onPayResultReported(int resultCode) {
        // Users with no mobile number on file are sent to BindMobileActivity. The owner is then
        // told of success, and the sheet closes.
        if (TextUtils.isEmpty(UserService.getInstance().getUserInfo(getContext()).getMobile())) {
            startActivity(new Intent(getContext(), BindMobileActivity.class));
        }

        if (payCallback != null) {
            payCallback.onPayResult(true);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A 1-pixel gray divider is drawn between rows and also after the last one.
        mPayWayRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mPayWayRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.gray_line))
                .showLastDivider()
                .build());
        // The adapter and delegate must exist before presenter.start, because bindPayInfo fills
        // payWayAdapter and startPay reads the delegate.
        payWayAdapter = new MultiTypeAdapter(false, null);
        payMethodDelegate = new PayMethodItemDelegate();
        payWayAdapter.delegateManager.addDelegate(payMethodDelegate);
        mPayWayRv.setAdapter(payWayAdapter);
        // An empty msg keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(msg)) {
            mMsgTv.setText(msg);
        }
        presenter.start();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, productId and actType stay empty strings and tjId stays null.
        String productId = "";
        String actType = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            productId = arguments.getString(PARAMS_PRODUCT_KEY);
            tjId = arguments.getString(PARAMS_TJ_KEY);
            actType = arguments.getString("actType");
        }
        // Request parameters for the presenter. actType is added only when non-empty, so dialogs
        // created by newInstance, which passes "", leave it out.
        Map<String, String> params = new ParamMap<>();
        params.put("productId", productId);
        params.put("tjId", tjId);
        if (!TextUtils.isEmpty(actType)) {
            params.put("actType", actType);
        }
        msg = arguments.getString(PARAMS_MSG_KEY);
        loadingHelper = new LoadingStateView.Builder(getContext()).build();
        loadingHelper.setRetryListener(this);
        // Tied to the host activity, with this dialog as its result listener; it is released in
        // onDestroyView.
        paymentTool = new PaymentTool(getActivity());
        paymentTool.setPayListener(this);
        presenter = new DiscountPayPresenter(this, params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through loadingHelper rather than the supplied inflater, and the view it
        // returns is the one ButterKnife binds.
        View contentView = loadingHelper.inflateView(R.layout.fragment_discount_pay_dialog);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter and the PaymentTool created in onCreate together with the view.
        presenter.detach();
        paymentTool.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Expands the support library's sheet container fully instead of leaving it at the
            // collapsed peek height.
            BottomSheetBehavior behavior = BottomSheetBehavior.from(getDialog().findViewById(android.support.design.R.id.design_bottom_sheet));
            if (behavior != null) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    @OnClick({R2.id.pay_tv, R2.id.recharge_title_tv})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.pay_tv) {
            confirmPay();
        } else if (i == R.id.recharge_title_tv) {
            openPayUrl();
        }
    }

    @Override
    public void onPayInfoLoaded(ApiRequestResponse2<PayInfoModel> result) {
        // On error the error state is shown, and its retry goes to onRetry.
        if (result.hasError()) {
            loadingHelper.showError();
        } else {
            loadingHelper.showContent();
            payInfo = result.getData();
            bindPayInfo();
        }
    }

    /**
     * 隐藏loading框
     */
    private void dismissLoading() {
        // The isVisible check skips a loading dialog that is already closed or not shown.
        if (loadingDialog != null && loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Passes an empty act type, which onCreate then leaves out of the request.
     */
    public static DiscountPayDialog newInstance(String productId, String tjId,String msg) {
        return newInstanceWithActType(productId,tjId,msg,"");
    }

    public static DiscountPayDialog newInstanceWithActType(String productId, String tjId,String msg,String actType) {
        Bundle args = new Bundle();
        args.putString(PARAMS_PRODUCT_KEY, productId);
        args.putString(PARAMS_TJ_KEY, tjId);
        args.putString(PARAMS_MSG_KEY, msg);
        args.putString("actType", actType);
        DiscountPayDialog fragment = new DiscountPayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPayRequest(PayReq payReq) {
        dismissLoading();
        paymentTool.sendWxRequest(payReq);
    }

    @Override
    public void onPayWaySelected(PayWayItem payWayItem) {
        selectedPayWay = payWayItem;
    }

    /**
     * 显示loading框
     */
    private void showLoading() {
        loadingDialog = new LoadingDialog2();
        // Shown on the parent fragment manager, unlike ActivityDrawDialog, which uses its child
        // manager.
        loadingDialog.show(getFragmentManager(), loadingDialog.getClass().getName());
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    @Override
    public void setPresenter(DiscountPayContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Owner callback: true after onPayResultReported, false after onPayStatusUpdated.
     */
    public interface PayCallback {
        void onPayResult(boolean isSuccess);
    }
}
