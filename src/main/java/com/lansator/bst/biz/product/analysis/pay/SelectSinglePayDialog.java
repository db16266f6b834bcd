/*
 * Bottom sheet that charges a given amount for the given tjIds: it lists the pay methods from the
 * server, submits the chosen one and launches the payment through PaymentTool. onCreate reads the
 * arguments set by newInstance or newInstanceWithParams and creates the state view helper, API and
 * PaymentTool; onCreateView inflates and binds the layout, and onViewCreated fills it and requests
 * the pay method list. Tapping pay submits the selected way with a PayDataCallback; handlePayData
 * turns pay data into a WeChat PayReq or order info for PaymentTool, which reports back through
 * the PayResultListener methods to payCallback.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.content.Intent;
import android.os.Bundle;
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
import com.lansator.bst.api.product.pay.PayServerApi;
import com.lansator.bst.biz.login.BindMobileActivity;
import com.lansator.bst.model.product.PayWayItem;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.StateViewHelper;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectSinglePayDialog extends BottomSheetDialogFragment implements StateViewHelper.StateViewListener, PaymentTool.PayResultListener {
    /**
     * Argument keys shared by newInstanceWithParams, which writes them, and onCreate, which reads
     * them.
     */
    public static final String PARAMS_TJIDS_KEY = "params_tjids";
    public static final String PARAMS_MONEY_KEY = "params_money";
    public static final String PARAMS_TYPE_KEY = "params_type";
    public static final String OTHER_PARAMS_KEY = "other_params";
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

    private static final String TYPE_23 = "23";
    /**
     * Built in onCreate before onCreateView, because onCreateView inflates the layout through it;
     * its retry action calls onRetry.
     */
    StateViewHelper stateViewHelper;
    private String tjIds, money, payType;
    private Map<String, String> otherParams;
    private PayServerApi payApi;
    private MultiTypeAdapter adapter;
    private PayWayItem selectedPayWay;
    /**
     * refreshAdapter passes this list to the adapter as it is.
     */
    List<PayWayItem> payWays;
    private PayMethodItemDelegate payMethodDelegate;
    private PayCallback payCallback;
    private PaymentTool paymentTool;
    private LoadingDialog2 loadingDialog;
    private static final String TYPE_25 = "25";

    public interface PayCallback {
        void onPayResult(boolean result);
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created even without arguments, so the submit call always gets a non-null map.
        otherParams = new ParamMap<>();
        if (getArguments() != null) {
            payType = getArguments().getString(PARAMS_TYPE_KEY);
            tjIds = getArguments().getString(PARAMS_TJIDS_KEY);
            money = getArguments().getString(PARAMS_MONEY_KEY);
            // The null check covers a null map and arguments that lack this key.
            HashMap serializable = (HashMap) getArguments().getSerializable(OTHER_PARAMS_KEY);
            if (serializable != null) otherParams.putAll(serializable);
        }
        stateViewHelper = new StateViewHelper.StateViewBuilder(getContext()).build();
        stateViewHelper.setRetryListener(this);
        payApi = new PayServerApi(getContext());
        // Uses the hosting activity; onCreate runs after the fragment is attached, so getActivity
        // is set here.
        paymentTool = new PaymentTool(getActivity());
        paymentTool.setPayListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = stateViewHelper.inflateView(R.layout.fragment_single_pay);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released in onDestroyView, pairing the API and PaymentTool with the view's lifetime.
        payApi.dispose();
        paymentTool.onDestroy();
    }

    @OnClick(R.id.pay_tv)
    public void onViewClicked() {
        // A new loading dialog is shown per tap; dismissLoading closes only the latest one, held
        // in loadingDialog.
        showLoading();
        // The pay way is read from the delegate's current selection at tap time.
        String selectedWay = payMethodDelegate.getSelectedId();
        // The selected way is also given to PayDataCallback along with this dialog.
        payApi.submitPayment(selectedWay, tjIds, money, payType, otherParams, new PayDataCallback(this, selectedWay));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPayWayRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // One-pixel light gray divider between pay methods, also drawn after the last item.
        mPayWayRv.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getContext())
                .size(1)
                .color(ContextCompat.getColor(getContext(), R.color.light_gray))
                .showLastDivider()
                .build());
        // One delegate renders every pay method row; payMethodDelegate is kept so the selection
        // can be read on pay.
        adapter = new MultiTypeAdapter(false, null);
        payMethodDelegate = new PayMethodItemDelegate();
        adapter.delegateManager.addDelegate(payMethodDelegate);
        mPayWayRv.setAdapter(adapter);
        mPayNameTv.setText("费用: ");
        // Example: money "9.9" shows "9.9元" here and "立即支付 9.9 元" on the pay button.
        mPriceTv.setText(String.format("%s元", money));
        mPayTv.setText(String.format("立即支付 %s 元", money));
        // The request starts only after the adapter is set, so refreshAdapter has an adapter to
        // fill.
        fetchPayWays();
    }

    private void fetchPayWays() {
        payApi.loadPayMethods(new PayWayListCallback(this));
    }

    final void refreshAdapter() {
        adapter.setItems(payWays);
    }

    private void showLoading() {
        loadingDialog = new LoadingDialog2();
        loadingDialog.show(getFragmentManager(), loadingDialog.getClass().getName());

    }

    final void dismissLoading() {
        // Null until the first pay tap, so a call before any tap does nothing.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onRetry() {
        fetchPayWays();
    }

    /**
     * Same as newInstanceWithParams with an empty extra map.
     */
    public static SelectSinglePayDialog newInstance(String type, String tjIds, String money) {
        return newInstanceWithParams(type, tjIds, money, new HashMap<String, String>());
    }

    public static SelectSinglePayDialog newInstanceWithParams(String type, String tjIds, String money, HashMap<String, String> otherParams) {
        SelectSinglePayDialog dialog = new SelectSinglePayDialog();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_TJIDS_KEY, tjIds);
        bundle.putString(PARAMS_MONEY_KEY, money);
        bundle.putString(PARAMS_TYPE_KEY, type);
        // HashMap is Serializable, which lets putSerializable store the extra params.
        bundle.putSerializable(OTHER_PARAMS_KEY, otherParams);
        dialog.setArguments(bundle);
        return dialog;
    }

    final void handlePayData(String payWay, String data) {
        // When PaymentTool maps the way to 17, the data goes unparsed to onPayError as order info;
        // every other way parses it as JSON with the fields below.
        if (PaymentTool.pickPayType(payWay) == 17) {
            onPayError(data);
        } else {
            try {
                // A missing field throws JSONException, and then the only feedback is the toast
                // below.
                JSONObject json = new JSONObject(data);

                PayReq req = new PayReq();
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.packageValue = json.getString("package");
                req.sign = json.getString("sign");
                req.extData = "app data";
                onPayRequest(req);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtil.getInstance(getContext()).show("创建订单失败, 请稍候重试");
            }
        }
    }

    public void onPayRequest(PayReq payReq) {
        paymentTool.sendWxRequest(payReq);
    }

    public void onPayError(String orderInfo) {
        // Order info goes to PaymentTool, which asks for permissions before paying.
        paymentTool.requestPermissionsThenPay(orderInfo);
    }

    @Override
    public void onPayStatusUpdated(int payResult) {
        // Reports false to the callback whatever payResult holds, and leaves the sheet open.
        if (payCallback != null)
            payCallback.onPayResult(false);
    }

    @Override
    public void onPayResultReported(int payResult) {
        // A user with no mobile number is sent to bind one; the result is still reported as true,
        // whatever payResult holds, and the sheet closes without waiting.
        if (TextUtils.isEmpty(UserService.getInstance().getUser(getContext()).getMobile())) {
            startActivity(new Intent(getContext(), BindMobileActivity.class));
        }
        if (payCallback != null)
            payCallback.onPayResult(true);
        // dismissAllowingStateLoss lets the sheet close even if the activity has already saved its
        // state.
        dismissAllowingStateLoss();
    }
}
