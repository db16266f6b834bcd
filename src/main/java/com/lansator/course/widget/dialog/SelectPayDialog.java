/*
 * Lets the user pick a payment method for an amount and then start the payment. onCreate reads the
 * ids and the amount from the arguments and builds the HTTP client, the state view and the payment
 * helper. onActivityCreated shows the price and fetches the method list, and renderPayMethods
 * turns it into one tappable row per method, tagged with its method code. A tap goes through
 * onClick and handleSelection to pay, which signs the order, posts it and hands the returned data
 * to Alipay or to the WeChat request built in startWeChatPay. The list load reports through the
 * state view, whose retry calls loadPayMethods again.
 */
package com.lansator.course.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbViewUtil;
import com.lansator.course.R;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.base.BaseDialog;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.course.common.tools.pay.PaymentTool;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.account.User;
import com.lansator.sportsapp.model.recommend.SelectPayInfo;
import com.lansator.course.utils.LoadingHelper;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.course.widget.LoadingDialog;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择支付方式对话框
 */

public class SelectPayDialog extends BaseDialog
        implements View.OnClickListener, LoadingHelper.StateViewListener, PaymentTool.PaymentResultListener {
    /**
     * Method codes compared with each row's tag: a code equal to ALIPAY_METHOD goes to
     * payWithAlipay, and every other code goes to startWeChatPay.
     */
    private static final String ALIPAY_METHOD = "3";
    private static final String WECHAT_METHOD = "5";
    /**
     * Argument keys written by newInstance and read in onCreate.
     */
    public static final String PARAMS_TJIDS = "params_tjids";
    public static final String PARAMS_MONEY = "params_money";

    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.alipay_layout)
    FrameLayout mAlipayLayout;
    @BindView(R.id.wx_layout)
    FrameLayout mWxLayout;
    @BindView(R.id.selection_layout)
    LinearLayout mSelectionLayout;

    private String tjIds;
    private String money;
    private LoadingHelper stateView;

    /**
     * Starts empty and is replaced by the server list on each successful load.
     */
    private List<SelectPayInfo.DataEntity> payInfos = new ArrayList<>();

    private AbHttpUtil httpUtil;
    private LoadingDialog loadingDialog;
    private PaymentTool paymentTool;

    public static SelectPayDialog newInstance(String tjIds, String money) {
        SelectPayDialog dialog = new SelectPayDialog();
        Bundle bundle = new Bundle();
        bundle.putString(PARAMS_TJIDS, tjIds);
        bundle.putString(PARAMS_MONEY, money);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        // Created here, before onCreateView binds it to the selection area; this dialog is its
        // retry listener.
        stateView = new LoadingHelper.Builder(getActivity()).build();
        stateView.setStateViewListener(this);

        httpUtil = new AbHttpUtil(getActivity());
        // One LoadingDialog instance is reused for every order request.
        loadingDialog = new LoadingDialog();
        Bundle bundle = getArguments();
        // Arguments are read without a null check, so the dialog has to be created through
        // newInstance.
        tjIds = bundle.getString(PARAMS_TJIDS);
        money = bundle.getString(PARAMS_MONEY);

        paymentTool = new PaymentTool(getActivity());
        // Payment outcomes come back through onSuccess2 and onFailure2.
        paymentTool.setListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Width is the screen width minus 32dp: on a 1080 px screen at density 3, 32dp is 96 px,
        // giving 984 px. The height is kept from the window's current attributes.
        window.setLayout(LoginChecker.getScreenWidth(getActivity()) - AbViewUtil.dip2px(getActivity(), 32), windowParams.height);
        // A transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        window.setWindowAnimations(R.style.DialogUpAnim);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Must run before the dialog gets its content view, which DialogFragment sets later,
        // because Android rejects feature requests after content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.fragment_select_pay_dialog, container, false);
        ButterKnife.bind(this, rootView);
        // Ties the state view to the selection area, so the state calls in loadPayMethods apply
        // there.
        stateView.bindView(mSelectionLayout);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // For money "9.9" this shows "9.9元".
        mPriceTv.setText(String.format("%s元", money));
        // Loading starts only here, after ButterKnife has bound the fields that renderPayMethods
        // uses.
        loadPayMethods();
    }

    private void loadPayMethods() {
        String url = ApiUrls.PAY_METHOD_LIST;

        // There are three outcomes. A null parse result or an HTTP failure shows the error state,
        // and an empty list shows the empty state. Otherwise the rows are rendered and the content
        // is shown.
        httpUtil.get(url, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                SelectPayInfo info = JsonParser2.fromJson(content, SelectPayInfo.class);
                if (info == null) {
                    stateView.showError();
                    return;
                }

                payInfos = info.getData();
                if (payInfos.size() == 0) {
                    stateView.showEmpty("暂无支付方式，请点击重试");
                    return;
                }

                // Rows are built before showContent so the content appears complete.
                renderPayMethods();
                stateView.showContent();
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
                stateView.showError();
            }
        });
    }

    private void renderPayMethods() {
        // The response can arrive after the activity is gone; inflating with its context is then
        // skipped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Clears rows from an earlier load so a retry does not duplicate them.
        mSelectionLayout.removeAllViews();
        for (int i = 0; i < payInfos.size(); i++) {
            View selectionView = LayoutInflater.from(getActivity()).inflate(R.layout.view_pay_selection, mSelectionLayout, false);
            ImageView iconIv = (ImageView) selectionView.findViewById(R.id.icon_iv);
            SelectPayInfo.DataEntity info = payInfos.get(i);
            String payMethod = info.getMethod();
            // 微信
            if (TextUtils.equals(payMethod, WECHAT_METHOD)) {

            } else {
                // 支付宝
            }
            // The tag carries the method code that handleSelection passes to pay; the row itself
            // is the click target.
            selectionView.setTag(payMethod);
            selectionView.setOnClickListener(this);

            // A spacer 20dp wide and 10 px high goes before every row but the first: three methods
            // give row, spacer, row, spacer, row.
            if (i != 0) {
                View dividerView = new View(getActivity());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        AbViewUtil.dip2px(getActivity(), 20), 10
                );
                dividerView.setLayoutParams(params);
                mSelectionLayout.addView(dividerView);
            }

            mSelectionLayout.addView(selectionView);
        }
    }

    @Override
    @OnClick(R.id.close_btn)
    public void onClick(View v) {
        // close_btn dismisses with state loss allowed, so it works even after state is saved;
        // every other id, the method rows included, goes to handleSelection.
        switch (v.getId()) {
            case R.id.close_btn:
                dismissAllowingStateLoss();
                break;

            case R.id.selection_layout:
            default:
                handleSelection(v);
                break;
        }
    }

    private void handleSelection(View v) {
        // Only views carrying a String tag, which renderPayMethods sets on each row, start a
        // payment.
        if (v.getTag() == null || !(v.getTag() instanceof String)) {
            return;
        }

        pay((String) v.getTag());
    }

    private void pay(final String payMethod) {
        // The member id enters the signature but is not sent as a parameter.
        User user = UserManager.getInstance().getUser((Context) getActivity());
        String url = ApiUrls.PAY_ORDER;
        // Seconds since the epoch as text: 1234567890123 ms becomes "1234567890".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signature covers the fixed prefix, member id, method, ids, amount, timestamp and
        // fixed suffix, joined in this order with no separators, so reordering or changing any
        // value changes it.
        String baseStr = "SIGN_PREFIX_PLACEHOLDER" + user.getMemberId() + payMethod + tjIds + money + timestamp + "SIGN_SUFFIX_PLACEHOLDER";
        String sign = SpanUtil.sign(baseStr);
        AbRequestParams params = new AbRequestParams();
        params.put("payMethod", payMethod);
        params.put("tjIds", tjIds);
        params.put("money", money);
        params.put("timestamp", timestamp);
        params.put("sign", sign);

        // onStart shows the loading dialog and onFinish hides it again around the post.
        httpUtil.post(url, params, new AbStringHttpResponseListener() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                BaseModel baseModel = JsonParser2.fromJson(content, BaseModel.class);
                // When parsing gives null, a toast asks the user to retry later and no payment
                // starts.
                if (baseModel == null) {

                    ToastHelper.getInstance(getActivity()).show("加载失败，请稍候重试");
                    return;
                }

                // Checked after parsing so the payment SDKs are not started for a finished
                // activity.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                String payJson = baseModel.getData();

                // 支付宝支付
                if (TextUtils.equals(payMethod, ALIPAY_METHOD)) {
                    paymentTool.payWithAlipay(payJson);

                    // 微信支付
                } else {
                    startWeChatPay(payJson);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                hideLoading();
            }
        });
    }

    private void startWeChatPay(String payJson) {
        // Empty order data shows a payment-failed toast without building a request.
        if (TextUtils.isEmpty(payJson)) {
            ToastHelper.getInstance(getActivity()).show("支付失败，请重试");
            return;
        }

        try {
            // All seven keys are required; getString throws JSONException for any missing one,
            // which ends in the same failure toast.
            JSONObject jsonObject = new JSONObject(payJson);
            PayReq payReq = new PayReq();
            payReq.appId = jsonObject.getString("appid");
            payReq.partnerId = jsonObject.getString("partnerid");
            payReq.prepayId = jsonObject.getString("prepayid");
            payReq.nonceStr = jsonObject.getString("noncestr");
            payReq.timeStamp = jsonObject.getString("timestamp");
            payReq.packageValue = jsonObject.getString("package");
            payReq.sign = jsonObject.getString("sign");
            // extData is a fixed string, not taken from the server.
            payReq.extData = "app data";
            paymentTool.sendWxRequest(payReq);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastHelper.getInstance(getActivity()).show("支付失败，请重试");
        }
    }

    @Override
    public void onSuccess2(int requestCode) {

    }

    @Override
    public void onFailure2(int requestCode) {

    }

    @Override
    public void onRetry() {
        loadPayMethods();
    }

    private void showLoading() {
        // Shown in the child fragment manager so it stacks on top of this dialog.
        loadingDialog.show(getChildFragmentManager(), "dialog");
    }

    private void hideLoading() {
        loadingDialog.dismissAllowingStateLoss();
    }
}
