/*
 * Payment-method picker dialog. onCreate reads tjIds, money and msg from its arguments, creates
 * the HTTP client and loading dialog, and registers a payment-result broadcast receiver.
 * onActivityCreated shows the price and message, then requests the available methods.
 * renderPayMethods builds one tappable row per entry in payInfos, tagged with its method code.
 * Tapping a row sends a signed order request for that code. The response listener, payment task,
 * consumers and receiver are all given this dialog. The package-private methods (renderPayMethods,
 * payInBackground, startWechatPay, showLoading3, dismissLoading3, postPaySuccess) are not called
 * within this class.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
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
import com.ab.util.AbViewUtil;
import com.lansator.bstapplib.R;
import com.lansator.rx.RxSchedulers;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.model.recommend.PaySuccessEvent;
import com.lansator.sportsapp.model.recommend.SelectPayInfo;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *  Description: 支付选择框
 *
 */

public class SelectPayDialog extends LoadingDialogFragment implements LoadingStateView.OnRetryListener, View.OnClickListener {

    private static final String PAY_METHOD_A = "23";
    private static final String PAY_METHOD_B = "25";

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String PARAM_TJIDS = "params_tjids";
    public static final String PARAM_MONEY = "params_money";
    public static final String PARAM_MSG = "params_msg";

    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.alipay_layout)
    FrameLayout mAlipayLayout;
    @BindView(R.id.wx_layout)
    FrameLayout mWxLayout;
    @BindView(R.id.selection_layout)
    LinearLayout mSelectionLayout;
    @BindView(R.id.msg_tv)
    TextView mMsgTv;

    PayCallback callback;

    /**
     * Wraps mSelectionLayout; its retry action reaches onRetry, which reloads the methods.
     */
    LoadingStateView payHelper;

    private String tjIds;
    private String money;
    private String msg;

    private AbHttpUtil httpClient;
    private LoadingDialog2 loadingDialog4;

    /**
     * Only the latest payInBackground subscription is kept; each call overwrites it. It is
     * disposed in onDestroyView.
     */
    private io.reactivex.disposables.Disposable payDisposable;

    /**
     * Read by renderPayMethods; it has to be filled before that method runs.
     */
    List<SelectPayInfo.DataEntity> payInfos = new ArrayList<>();

    /**
     * Created when the field is initialised and registered in onCreate. onDestroyView unregisters
     * it.
     */
    private BroadcastReceiver payResultReceiver = new PayResultReceiver(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // money is shown as given with a 元 suffix; for example "12.5" shows "12.5元".
        mPriceTv.setText(String.format("%s元", money));
        // Two-argument newInstance passes "", so an empty message leaves the layout's own text in
        // place.
        if (!TextUtils.isEmpty(msg)) {
            mMsgTv.setText(msg);
        }
        // Relies on httpClient, which onCreate creates before this lifecycle step.
        loadPayMethods();
    }

    /**
     * 隐藏等待框
     */
    final void dismissLoading3() {
        // Dismisses allowing state loss, so it still works after the host has saved its state.
        loadingDialog4.dismissAllowingStateLoss();
    }

    /**
     * 加载可用的支付方式
     */
    private void loadPayMethods() {
        String payMethodsUrl = ApiUrls.payMethodsUrl;
        httpClient.get(payMethodsUrl, new SelectPayResponseListener(this));
    }

    /**
     * 更新支付方式
     */
    final void renderPayMethods() {
        // Skips rendering when the dialog is detached or the host is finishing, for example when a
        // response arrives late.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Clearing first keeps a re-render, such as one after a retry, from stacking duplicate
        // rows.
        mSelectionLayout.removeAllViews();
        for (int i = 0; i < payInfos.size(); i++) {
            //动态加载布局
            View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.view_pay_selection, mSelectionLayout, false);
            ImageView iconIv = (ImageView) itemView.findViewById(R.id.icon_iv);
            //加载icon
            SelectPayInfo.DataEntity payInfo = payInfos.get(i);
            // The method code has three jobs: it picks the fallback icon, it becomes the row tag,
            // and onPayMethodSelected later sends it as payType.
            String payIcon = payInfo.getMethod();
            int defIcon = R.drawable.icon_select_alipay;
            // Code "5" gets the WeChat fallback icon; every other code gets the Alipay one.
            if (TextUtils.equals(payIcon, "5")) {
                defIcon = R.drawable.icon_select_wechat;
            }
            ImageLoaderHelper2.getInstance().displayImageWithStub(payInfo.getIcon(), iconIv, defIcon);
            //设置 Tag
            itemView.setTag(payIcon);
            //设置点击事件
            itemView.setOnClickListener(this);
            //加载间隔
            if (i != 0) {
                View space = new View(getActivity());
                space.setLayoutParams(new ViewGroup.LayoutParams(AbViewUtil.dip2px(getActivity(), 20), 10));
                mSelectionLayout.addView(space);
            }
            mSelectionLayout.addView(itemView);
        }
    }

    /**
     * 显示等待框
     */
    final void showLoading3() {
        // Shown through the child fragment manager under the tag "dialog".
        loadingDialog4.show(getChildFragmentManager(), "dialog");
    }

    /**
     * 请求支付订单
     */
    private void requestPayOrder(String payType) {
        //请求创建订单的接口
        User user = UserService.getInstance().getUser(getActivity());

        String url = ApiUrls.orderCreateAltUrl;
        //支付方式
        String payMethod = payType;
        //时间戳
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The signature covers the member id, payType, tjIds, money and timestamp, joined in this
        // order with no separators. Changing the order or any single value changes the sign.
        String sign = SpanUtil.sign("SIGN_PREFIX_PLACEHOLDER" + user.getMemberId() + payType + tjIds + money + timeStamp + "SIGN_SUFFIX_PLACEHOLDER");

        AbRequestParams params = new AbRequestParams();
        // The same values that were signed are sent, except memberId, which is covered by sign but
        // not sent as its own parameter.
        params.put("payMethod", payMethod);
        params.put("tjIds", tjIds);
        params.put("money", money);
        params.put("timestamp", timeStamp);
        params.put("sign", sign);

        // The listener receives payType along with the dialog.
        httpClient.post(url, params, new PayDataResponseListener(this, payType));

    }

    /**
     * 异步进行支付
     *
     * @param payInfo 支付订单信息
     */
    final void payInBackground(final String payInfo) {
        // AlipayPayTask builds the observable, and RxSchedulers.applySchedulers sets its threads.
        // The result and error consumers both receive this dialog. The disposable is kept so
        // onDestroyView can cancel a payment still in progress.
        payDisposable = io.reactivex.Observable
                .create(new AlipayPayTask(this, payInfo))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SelectPayResultConsumer(this),new SelectPayErrorConsumer(this));

    }



    /**
     * 调起微信进行支付
     */
    final void startWechatPay(String payData) {
        // Null or empty data shows the failure toast and never builds a request.
        if (TextUtils.isEmpty(payData)) {
            ToastUtil.getInstance(getActivity()).show("支付失败，请重试");
            return;
        }
        try {
            // All seven keys are required. getString throws JSONException for any missing key, and
            // that is caught below with the same failure toast.
            JSONObject dataJson = new JSONObject(payData);

            PayReq req = new PayReq();
            req.appId = dataJson.getString("appid");
            req.partnerId = dataJson.getString("partnerid");
            req.prepayId = dataJson.getString("prepayid");
            req.nonceStr = dataJson.getString("noncestr");
            req.timeStamp = dataJson.getString("timestamp");
            req.packageValue = dataJson.getString("package");
            req.sign = dataJson.getString("sign");
            req.extData = "app data";

            // A WeChat API instance for AppConfig.WX_APP_ID is created on every call. sendReq
            // hands it the filled PayReq.
            IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), AppConfig.WX_APP_ID);
            msgApi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.getInstance(getActivity()).show("支付失败，请重试");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        payHelper = new LoadingStateView.Builder(getActivity()).build();
        payHelper.setRetryListener(this);
        httpClient = new AbHttpUtil(getActivity());
        loadingDialog4 = new LoadingDialog2();
        // getArguments is read without a null check, so the dialog must be created through
        // newInstance.
        Bundle args = getArguments();
        tjIds = args.getString(PARAM_TJIDS);
        money = args.getString(PARAM_MONEY);
        msg = args.getString(PARAM_MSG);
        // Registered on the host activity for this action string. Every broadcast with it reaches
        // PayResultReceiver until onDestroyView unregisters it.
        IntentFilter intentFilter = new IntentFilter("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST");
        getActivity().registerReceiver(payResultReceiver, intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the content is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.fragment_select_pay_dialog, container, false);
        ButterKnife.bind(this, rootView);
        // Must come after ButterKnife.bind, because mSelectionLayout is null until then.
        payHelper.wrapView(mSelectionLayout);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing stops the payment consumers from running against a view that no longer exists.
        if (payDisposable != null) {
            payDisposable.dispose();
        }
        // Unregisters the receiver registered in onCreate. Without this, the activity would keep
        // delivering broadcasts to this dialog.
        getActivity().unregisterReceiver(payResultReceiver);
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Width is the screen width minus 32dp, and height keeps its current value. For example, a
        // 1080px screen at density 3 gives 1080 − 96 = 984px.
        window.setLayout(ScreenUtil.getScreenWidth(getActivity()) - AbViewUtil.dip2px(getActivity(), 32), windowParams.height);
        // The transparent window background leaves only the layout's own background visible.
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.transparent)));
        window.setWindowAnimations(R.style.DialogUpAnim);
    }

    @Override
    @OnClick(R.id.close_btn)
    public void onClick(View v) {
        // Only close_btn is handled separately. selection_layout and every other id fall through
        // to onPayMethodSelected, which includes the payment rows that use this listener.
        switch (v.getId()) {
            case R.id.selection_layout:
            default:
                onPayMethodSelected(v);
                break;
            case R.id.close_btn:
                dismissAllowingStateLoss();
                break;
        }
    }

    /**
     * 选择支付方式完成后回调
     */
    private void onPayMethodSelected(View clickItem) {
        //根据点击不同的 item，请求创建订单的接口
        if (clickItem.getTag() == null || !(clickItem.getTag() instanceof String)) {
            return;
        }
        requestPayOrder((String) clickItem.getTag());
    }

    @Override
    public void onRetry() {
        // Retry from the loading-state view repeats the method request.
        loadPayMethods();
    }

    public static SelectPayDialog newInstance(String tjIds, String money) {
        // Delegates with an empty message, which onActivityCreated treats as no message.
        return newInstance(tjIds, money, "");
    }

    public static SelectPayDialog newInstance(String tjIds, String money, String msg) {
        SelectPayDialog dialog = new SelectPayDialog();
        Bundle args = new Bundle();
        args.putString(PARAM_TJIDS, tjIds);
        args.putString(PARAM_MONEY, money);
        args.putString(PARAM_MSG, msg);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 支付成功后回调
     *
     * @param isSuccess 支付是否成功
     */
    void postPaySuccess(boolean isSuccess, int type) {
        // PaySuccessEvent is posted on every result, carrying the flag, the type and tjIds. Only
        // success also posts sendPlaySuccess and closes the dialog. On failure the dialog stays
        // open for another choice.
        EventBus.getDefault().post(new PaySuccessEvent(isSuccess, type, tjIds));
        if(isSuccess) {
        EventBus.getDefault().post(new sendPlaySuccess());
            dismissAllowingStateLoss();
        }

    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }


    public static interface PayCallback {
        void onPaySuccess();

        void onPayFailed();
    }
}
