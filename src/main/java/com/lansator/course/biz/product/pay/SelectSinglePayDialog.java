/*
 * Shows a bottom-sheet checkout for one purchase. The caller passes a type, tjIds and money
 * through newInstance. The sheet loads the available pay ways from PayServerApi into a
 * RecyclerView, and when pay_tv is clicked it submits the selected way's id together with those
 * arguments. The server's data string then goes to PaymentTool, either unchanged to payWithAlipay
 * or parsed as JSON into a WeChat PayReq. PaymentTool reports back through onSuccess2 or
 * onFailure2, which pass a boolean to the optional PayResultListener, and LoadingHelper lets a
 * failed pay-way load show an error state whose retry reloads the list.
 */
package com.lansator.course.biz.product.pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.R;
import com.lansator.course.api.pay.PayServerApi;
import com.lansator.course.biz.login.BindMobileActivity;
import com.lansator.course.common.tools.pay.PaymentTool;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.product.PayWayItem;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.widget.LoadingDialog;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 单品支付
 */
public class SelectSinglePayDialog extends BottomSheetDialogFragment implements LoadingHelper.StateViewListener, PaymentTool.PaymentResultListener {
    /**
     * These are argument keys: newInstance writes them and onCreate reads them back, so both sides
     * must use the same constants.
     */
    public static final String PARAMS_TJIDS = "params_tjids";
    public static final String PARAMS_MONEY = "params_money";
    public static final String PARAMS_TYPE = "params_type";

    private PayServerApi payApi;
    private String tjIds;
    private String money;
    private String payType;

    private LoadingHelper stateView;
    private PayResultListener resultListener;

    private PaymentTool paymentTool;

    /**
     * The argument order is type, then tjIds, then money; keeping them as fragment arguments lets
     * the system restore them when it recreates the fragment.
     */
    public static  SelectSinglePayDialog newInstance(String type,String tjIds, String money) {

        Bundle args = new Bundle();
        args.putString(PARAMS_TJIDS, tjIds);
        args.putString(PARAMS_MONEY, money);
        args.putString(PARAMS_TYPE, type);
        SelectSinglePayDialog fragment = new SelectSinglePayDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are read without a null check, so the dialog must be created through
        // newInstance.
        payType = getArguments().getString(PARAMS_TYPE);
        tjIds = getArguments().getString(PARAMS_TJIDS);
        money = getArguments().getString(PARAMS_MONEY);

        stateView = new LoadingHelper.Builder(getContext()).build();
        stateView.setStateViewListener(this);
        payApi = new PayServerApi(getContext());
        // PaymentTool is bound to the host activity and reports payment results back to this
        // dialog's onSuccess2 and onFailure2.
        paymentTool = new PaymentTool(getActivity());
        paymentTool.setListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through stateView so that loadPayWays can later switch it between
        // error and content states; ButterKnife then fills the bound fields and the pay_tv click
        // from this view.
        View contentView = stateView.createView(R.layout.fragment_single_pay);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPayWayRv.setLayoutManager(new LinearLayoutManager(getContext()));
        if (getContext() != null) {
            // A 1-pixel light gray line is drawn between rows and also after the last row.
            mPayWayRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                    .size(1)
                    .color(ContextCompat.getColor(getContext(), R.color.light_gray))
                    .showLastDivider()
                    .build());
        }
        payAdapter = new MultiTypeAdapter(false, null);
        payMethodDelegate = new PayMethodItemDelegate();
        payAdapter.delegateManager.addDelegate(payMethodDelegate);
        mPayWayRv.setAdapter(payAdapter);
        mPayNameTv.setText("费用: ");
        // money is shown exactly as given, with no formatting, so "9.9" becomes "9.9元" here and
        // "立即支付 9.9 元" on the button.
        mPriceTv.setText(String.format("%s元", money));
        mPayTv.setText(String.format("立即支付 %s 元", money));

        // The load must start after the adapter and delegate exist, because its callback fills
        // payAdapter and sets the delegate's selection.
        loadPayWays();
    }
    /**
     * payWays is filled only by a successful loadPayWays, while payAdapter and payMethodDelegate
     * are created in onViewCreated.
     */
    private List<PayWayItem> payWays;
    private PayWayItem selectedPayWay;
    private MultiTypeAdapter payAdapter;
    private PayMethodItemDelegate payMethodDelegate;
    private void loadPayWays() {
        // The callback either shows the error state, from which onRetry calls this method again,
        // or shows the content and renders the returned list.
        payApi.getPayWays(new ApiCallback<List<PayWayItem>>() {
            @Override
            public void onResponse(ApiRequestResponse2<List<PayWayItem>> response) {
                if (response.hasError()) {
                    stateView.showError();
                } else {
                    stateView.showContent();
                    payWays = response.getData();
                    showPayWays();
                }
            }
        });
    }

    private void showPayWays() {
        // a single pay way is selected up front
        if (payWays.size() == 1) {
            PayWayItem item = payWays.get(0);
            payMethodDelegate.setSelectedId(item.getId());
        }
        // With two or more ways nothing is preselected, so the delegate's selected id is whatever
        // the user taps, and onViewClicked reads that id at submit time.
        payAdapter.setItems(payWays);
    }

    @Override
    public void onRetry() {
        loadPayWays();
    }

    @OnClick(R.id.pay_tv)
    public void onViewClicked() {
        showLoading();
        // The chosen id is captured once as a final, so the request and the later handlePayData
        // call both use the same value.
        final String paymentType = payMethodDelegate.getSelectedId();
        payApi.submitPayment(paymentType, tjIds, money, payType, new ApiCallback<BaseModel>() {
            @Override
            public void onResponse(ApiRequestResponse2<BaseModel> response) {
                // The loading dialog is hidden before any branch runs, so it closes on both the
                // error path and the success path.
                hideLoading();
                if (response.hasError()) {
                    ToastHelper.getInstance(getContext()).show(response.getAlert());
                } else {
                    BaseModel model = response.getData();
                    String data = model.getData();
                    // A successful response with an empty data string carries no payment payload,
                    // so the server message is shown and no payment starts.
                    if (TextUtils.isEmpty(data)) {
                        ToastHelper.getInstance(getContext()).show(model.getMsg());
                    } else {
                        handlePayData(paymentType, data);
                    }
                }
            }
        });
    }

    private void handlePayData(String paymentType, String data) {
        // The channel depends on resolvePayCode's result for the submitted id: code 17 sends data
        // unchanged to startPayUrl, and every other code parses data as a JSON object.
        int payCode = PaymentTool.resolvePayCode(paymentType);
        if (payCode == 17) {
            startPayUrl(data);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                PayReq req = new PayReq();
                // Each getString throws JSONException when its key is absent, so a single missing
                // field stops the whole request and shows the failure toast; no partial PayReq is
                // sent.
                req.appId = jsonObject.getString("appid");
                req.partnerId = jsonObject.getString("partnerid");
                req.prepayId = jsonObject.getString("prepayid");
                req.nonceStr = jsonObject.getString("noncestr");
                req.timeStamp = jsonObject.getString("timestamp");
                req.packageValue = jsonObject.getString("package");
                req.sign = jsonObject.getString("sign");
                req.extData = "app data";
                sendWechatPay(req);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastHelper.getInstance(getContext()).show("创建订单失败, 请稍候重试");
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The API and the payment helper are released together with the view.
        payApi.dispose();
        paymentTool.onDestroy();
    }

    @Override
    public void onSuccess2(int payType) {
        // After a successful payment, a user whose profile has no mobile number is also sent to
        // BindMobileActivity. The listener is then told, and the sheet closes;
        // dismissAllowingStateLoss avoids an exception if the result arrives after the state was
        // saved.
        if (TextUtils.isEmpty(UserManager.getInstance().getUser(getContext()).getMobile())) {
            startActivity(new Intent(getContext(), BindMobileActivity.class));
        }
        if (resultListener != null) {
            resultListener.onResult(true);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onFailure2(int payType) {
        // On failure the listener receives false, but the sheet stays open so the user can pay
        // again.
        if (resultListener != null) {
            resultListener.onResult(false);
        }
    }

    public void setResultListener(PayResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Receives true from onSuccess2 and false from onFailure2; it is optional, and both callers
     * skip it when it is null.
     */
    public interface PayResultListener {
        /**
         * 支付结果
         *
         * @param result 是否支付成功
         */
        void onResult(boolean result);
    }

    /**
     * These fields are filled by ButterKnife in onCreateView and set back to null on unbind.
     */
    @BindView(R.id.pay_name_tv)
    TextView mPayNameTv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.discount_tips_tv)
    TextView mDiscountTipsTv;
    @BindView(R.id.pay_way_rv)
    RecyclerView mPayWayRv;
    @BindView(R.id.pay_tv)
    TextView mPayTv;

    private LoadingDialog mLoadingDialog;

    private void showLoading() {
        // Each call creates a new LoadingDialog tagged with its class name, and only the latest
        // one is kept for hideLoading to dismiss.
        mLoadingDialog = new LoadingDialog();
        mLoadingDialog.show(getFragmentManager(), mLoadingDialog.getClass().getName());
    }

    private void hideLoading() {
        // The dialog is dismissed even before its window is attached; LoadingDialog leaves one that
        // was never added alone.
        if (mLoadingDialog != null)
            mLoadingDialog.dismiss();
    }

    /**
     * This method and startPayUrl only forward to paymentTool, whose listener callbacks report the
     * outcome.
     */
    public void sendWechatPay(PayReq request) {
        paymentTool.sendWxRequest(request);
    }

    public void startPayUrl(String strUrl) {
        paymentTool.payWithAlipay(strUrl);
    }
}
