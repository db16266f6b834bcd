/*
 * Runs paid purchases and the dialogs around them. payQuestion, payRaiders and payRoom show a
 * loading dialog and call one of three server API objects. requestPay sends a signed product
 * order, postPay form-posts one, and payProductOrder buys a group order. The show…Tips methods
 * open CommonTipsDialogs whose button callbacks are built with a reference to this helper.
 * requestPay and postPay store the product, web-service and type ids in package-visible fields
 * that those callbacks read, so a resend reuses the last order. A finished payment flows through
 * onPayFinish to onPaySuccess, which posts an EventBus event and notifies the ItemListener.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.bst.api.product.expert.ProductServerApi;
import com.lansator.bst.api.product.pay.PayServerApi;
import com.lansator.bst.api.product.purchase.PurchaseApiHelper;
import com.lansator.bst.api.raiders.RaidersServiceApi;
import com.lansator.bst.biz.product.analysis.pay.OnPayFinishListener;
import com.lansator.bst.biz.product.analysis.pay.SelectSinglePayDialog;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付辅助类
 */
public class PayHelper implements OnPayFinishListener {
    /**
     * Base of the pay page URL; when null or empty, buildPayUrl replaces it with PAY_URL and keeps
     * that value here.
     */
    private String baseUrl;

    // URL模式
    // 0 ：空模式
    // 1 ：团购模式
    // 2 ：产品模式
    public static final int MODE_NONE = 0;
    public static final int MODE_GROUP = 1;
    public static final int MODE_PRODUCT = 2;

    // 购买方式
    public static final int WAY_GROUP = 1;
    public static final int WAY_PRODUCT = 2;

    /**
     * Set by requestPay and postPay; PayConfirmListener reads it to resend the same order.
     */
    protected String webServiceId;

    /**
     * Fallback base for buildPayUrl when setBaseUrl was never given a non-empty value.
     */
    public static final String PAY_URL = "http://wap.payment.example/bst/payg.aspx";// 支付的基地址
    public static String WEB_TITLE = "星光充值";// 支付的标题

    public static final String WEB_SERVICE_SUFFIX = "?webServiceId=0";// id的后缀
    /**
     * Package-visible so the dialog callbacks can read them. requestPay and postPay overwrite
     * productId and productType, and payProductOrder overwrites groupId.
     */
    String groupId, productId, productType;

    /**
     * ticketId and actType are each sent by requestPay only when non-empty, and neither is part of
     * the signed string.
     */
    String ticketId;
    String actType;

    private Dialog tipsDialog;
    ItemListener itemListener;

    private ProductServerApi productApi;
    private RaidersServiceApi raidersApi;
    private PayServerApi payApi;

    String urlSuffix;
    Context context;
    LoadingDialog progressView;
    LoadingDialog2 loadingDialog;
    Dialog extraDialog;

    /**
     * Built on the first showBuyDialog call and reused on later calls.
     */
    Dialog buyTipsDialog;

    /**
     * Sent as the free parameter and, as its decimal text, inside requestPay's signed string.
     */
    int free = 0;   // 是否免费

    /**
     * Chooses what buildPayUrl appends after webServiceId: the group id for MODE_GROUP, the
     * product id for MODE_PRODUCT, and nothing for any other value.
     */
    int mode = MODE_PRODUCT;
    /**
     * When true, onPayFinish reloads the balance after every finished payment, whether it
     * succeeded or not.
     */
    boolean autoLoad = true;
    /**
     * Whether the server's message after a successful purchase is shown in a dialog.
     */
    boolean showResult = true;
    ActionCallback callback;

    /**
     * The context must be a FragmentActivity for showPackageTips, showInsufficientBalance and
     * showConfirmTips, which cast it to build their dialogs. The single loading dialog is reused
     * by payQuestion, payRaiders, payRoom and requestPay.
     */
    public PayHelper(Context context) {
        this.context = context;
        productApi = new ProductServerApi(context);
        raidersApi = new RaidersServiceApi(context);
        payApi = new PayServerApi(context);
        loadingDialog = new LoadingDialog2();
    }

    /**
     * 设置url模式
     *
     * @param mode mode
     */
    public PayHelper setMode(int mode) {
        this.mode = mode;
        return this;
    }

    public PayHelper setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public PayHelper setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }


    public PayHelper setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    /**
     * 购买问答
     *
     * @param activity   activity
     * @param questionId questionId
     * @param urlSuffix  urlSuffix
     */
    final void payQuestion(final FragmentActivity activity, final String questionId, String urlSuffix) {
        Map<String, String> map = new ParamMap<>();
        map.put("questionId", questionId);
        // The loading dialog goes up before the request; PurchaseCallbackRetry14 receives this
        // helper together with the activity, question id and suffix.
        loadingDialog.show(activity.getSupportFragmentManager(),null);
        payApi.buyQuestion(map, new PurchaseCallbackRetry14(this, activity,questionId,urlSuffix));
    }

    public PayHelper setShowResult(boolean showResult) {
        this.showResult = showResult;
        return this;
    }

    public void setAutoLoad(boolean autoLoad) {
        this.autoLoad = autoLoad;
    }

    public void setActType(String actType) {
        this.actType = actType;
    }

    /**
     * 购买高手战绩
     *
     * @param expertId  expertId
     * @param type      type
     * @param urlSuffix urlSuffix
     */
    final void payRaiders(final FragmentActivity activity, final String expertId, final String type, String urlSuffix) {
        // expertId and type go to the server, while urlSuffix only reaches the callback.
        loadingDialog.show(activity.getSupportFragmentManager(),null);
        raidersApi.buyRaiders(expertId, type, new PurchaseCallback(this,activity,expertId,urlSuffix));
    }

    public PayHelper setFree(int free) {
        this.free = free;
        return this;
    }

    /**
     * 直接订购
     *
     * @param baseUrl    baseUrl
     * @param webService webService
     * @param flag       flag
     */
    public void payDirect(FragmentActivity activity,String baseUrl, String webService, String flag) {
        // Arguments map by position: baseUrl becomes the dialog's cer, webService its groupId and
        // flag its addressId, with an empty extra-parameter map.
        showSelectPayDialog(activity,baseUrl, webService, flag, new HashMap<String, String>());
    }

    private void sendPayBroadcast() {
        // An implicit broadcast with only this action and no extras; it is all that
        // notifyPayResult does.
        Intent intent = new Intent("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST");
        context.sendBroadcast(intent);
    }

    /**
     * 购买直播间
     *
     * @param roomId roomId
     * @param wayId  wayId
     */
    final void payRoom(final FragmentActivity activity, final String roomId, String wayId) {
        Map<String, String> map = new ParamMap<>();
        // The server gets the app-wide way value and the room id; wayId only reaches the callback.
        map.put("way", AppConfig.WAY);
        map.put("roomId", roomId);
        loadingDialog.show(activity.getSupportFragmentManager(),null);
        payApi.buyLive(map, new LivePurchaseCallback(this,activity,roomId,wayId));
    }

    public void setItemListener(ItemListener itemListener) {
        this.itemListener = itemListener;
    }


    /**
     * 无需弹窗进行订购(FragmentManager 为空)
     */
    public void payWithoutManager(String needCon, String webId, String webService, String flag) {
        // A null FragmentManager makes requestPay send the order without showing the loading
        // dialog.
        payWithManager(needCon, webId, webService, flag, "", null);
    }

    /**
     * 付款方法
     */
    public void payWithManager(String needCon, String webId, String webService, String flag, String status, FragmentManager fragmentManager) {
        // Passes an empty ticket id, so requestPay neither sends ticketId nor keeps one stored
        // from an earlier call.
        requestPay(needCon, webId, webService, flag, status, "", fragmentManager);
    }

    public void openPayWeb(String urlSuffix) {
        // The argument goes into buildPayUrl as the webServiceId value, and the resulting page
        // opens in CommonWebActivity under WEB_TITLE.
        context.startActivity(CommonWebActivity.newIntent(context, buildPayUrl(urlSuffix), WEB_TITLE));
    }

    public void requestPay(String needCon, String webId, String webService, String flag, String status, String ticketId, FragmentManager fragmentManager) {
        // Stored before sending so PayConfirmListener can later resend the same order with
        // needConfirm "0".
        this.productId = webId;
        this.webServiceId = webService;
        this.productType = flag;
        this.ticketId = ticketId;
        // Read once so the timestamp parameter and the signed string carry the same value.
        long timestamp = System.currentTimeMillis();

        Map<String, Object> params = new ArrayMap<>();
        params.put("cer", AppState.user.getCryptoCer());
        params.put("nodeId", AppConfig.getNodeId());
        params.put("productId", productId);
        params.put("webServiceId", webServiceId);
        params.put("needConfirm", needCon);
        params.put("way", AppConfig.WAY);
        params.put("free", free);
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(context)));
        params.put("timestamp", timestamp);
        if (!TextUtils.isEmpty(ticketId))
            params.put("ticketId", ticketId);
        if (!TextUtils.isEmpty(actType))
            params.put("actType", actType);
        // The MD5 covers, in this order: a fixed prefix, member name, productId, webServiceId,
        // needConfirm, free, way, timestamp and a fixed suffix. Adding or reordering a signed
        // parameter therefore means changing this string in step. For productId "12", webServiceId
        // "3", needConfirm "1" and free 0, the text after the member name begins 12310, followed
        // by the way value and the timestamp.
        String s = "<SIGN_SALT_PREFIX>" + AppState.user.getMemberName() + productId + webServiceId + needCon + String.valueOf(free) + AppConfig.WAY + timestamp + "<SIGN_SALT_SUFFIX>";
        params.put("sign", Md5Util.md5(s));
        if (fragmentManager != null) {
            // Shown under the tag loading only when a manager is given; ReferralResultCallback
            // receives the same manager and the web-service id.
            loadingDialog.show(fragmentManager,"loading");
        }
        productApi.submitReferral(params, new ReferralResultCallback(this,fragmentManager,webService));
    }

    public void showPackageTips(final FragmentActivity activity, final String urlSuffix, final String webService, String price, String tips) {
        String content;
        // TextUtils.isEmpty treats null and "" alike, so either one gives the default text with
        // the price formatted through global_price_unit. Any other tips string is shown verbatim.
        if (TextUtils.isEmpty(tips)) {
            content = String.format("专家包场套餐，查阅更划算！订购该套餐需扣%s", activity.getString(R.string.global_price_unit, price));
        } else {
            content = tips;
        }
        // Built on the helper's context cast to FragmentActivity rather than on the activity
        // argument. Confirming hands activity, urlSuffix, webService and price to
        // TipsConfirmListener.
        new CommonTipsDialog.TipsBuilder((FragmentActivity) context)
                .setTitle("提示")
                .setContent(content)
                .setLeftButton("再想想", new PayTipsCancelListener(this))
                .setRightButton("确定", new TipsConfirmListener(this,activity,urlSuffix,webService,price))
                .show();
    }

    public void showWatchTips(final FragmentActivity activity, final String urlSuffix, String price) {
        // The price is formatted through global_price_unit, and SpanUtil gets main_color as its
        // only color. Confirming passes activity, urlSuffix and price to PayTipsConfirmListener.
        Spanned content = SpanUtil.buildColorSpan(String.format("观看需要付费[%s]", activity.getString(R.string.global_price_unit, price)),
                new int[]{ContextCompat.getColor(activity, R.color.main_color)});
        new CommonTipsDialog.TipsBuilder(activity)
                .setTitle("提示")
                .setContent(content)
                .setLeftButton("取消", new TipsCancelListener(this))
                .setRightButton("购买 ", new PayTipsConfirmListener(this,activity,urlSuffix,price))
                .show();
    }

    /**
     * 以表单方式提交支付请求
     */
    public void postPay(String url, String needCon, String webId, String webService, String flag, String extra) {
        // Like requestPay, it stores the ids first. It then posts a form through AbHttpUtil,
        // adding memberName and the Serial value from LoginChecker, with no timestamp, signature
        // or free flag.
        this.productId = webId;
        this.webServiceId = webService;
        this.productType = flag;
        AbRequestParams params = new AbRequestParams();
        params.put("memberName", AppState.user.getMemberName());
        params.put("cer", AppState.user.getCryptoCer());
        params.put("nodeId", AppConfig.getNodeId());
        params.put("productId", productId);
        params.put("webServiceId", webServiceId);
        params.put("needConfirm", needCon);
        params.put("way", AppConfig.WAY);
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(context)));
        params.put("Serial", LoginChecker.getSerial(context));

        AppLog.logInfo("aaa", url);
        AbHttpUtil httpUtil = new AbHttpUtil(context);
        httpUtil.post(url, params, new BstPayResponseListener(this,url));
    }

    public void showViewTips(final FragmentActivity activity, final String productId, String price) {
        // The productId argument only goes to PayTipsRetryListener; the productId field is left as
        // it was.
        Spanned content = SpanUtil.buildColorSpan(String.format("查看需要付费[%s]", activity.getString(R.string.global_price_unit, price)),
                new int[]{ContextCompat.getColor(activity, R.color.main_color)});
        new CommonTipsDialog.TipsBuilder(activity)
                .setTitle("提示")
                .setContent(content)
                .setLeftButton("取消", new PayTipsDismissListener(this))
                .setRightButton("购买 ", new PayTipsRetryListener(this,activity,productId,price))
                .show();
    }

    /**
     * 团购支付
     *
     * @param activity  activity
     * @param cer       cer
     * @param groupId   groupId
     * @param addressId addressId
     */
    public void payShort(final FragmentActivity activity, final String cer, final String groupId, String addressId) {
        // Same as payProductOrder with an empty score.
        payProductOrder(activity, cer, groupId, addressId, "");
    }


    /**
     * 团购支付
     *
     * @param activity   activity
     * @param cer        cer
     * @param groupId    groupId
     * @param addressId  addressId
     * @param score      score
     */
    public void payProductOrder(FragmentActivity activity, String cer, final String groupId, final String addressId, String score) {
        // Stored so buildPayUrl in MODE_GROUP appends this id; PayResultCallback also gets the
        // activity, group id and address id.
        this.groupId = groupId;
        PurchaseApiHelper.buyGroup(activity, groupId, score, new PayResultCallback(this,activity, groupId,addressId));
    }

    /**
     * 唤出dialog 进行支付
     *
     * @param activity   activity
     * @param cer        cer
     * @param groupId    groupId
     * @param addressId  addressId
     * @param params     params
     */
    public void showSelectPayDialog(FragmentActivity activity, String cer, String groupId, final String addressId, Map<String, String> params) {
        // Returns without a dialog or any callback for a null or finishing activity.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The params map is copied, so changes the caller makes afterwards do not reach the
        // dialog.
        SelectSinglePayDialog dialog = SelectSinglePayDialog.newInstanceWithParams(addressId, cer, groupId, new HashMap<>(params));
        dialog.setPayCallback(new PayDialogListener(this));
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a plain commit would throw. The class name serves as the fragment tag.
        activity.getSupportFragmentManager().beginTransaction()
                .add(dialog, dialog.getClass().getName())
                .commitAllowingStateLoss();
    }

    /**
     * 支付成功
     *
     * @param item item
     */
    public void onPaySuccess(BstProductInfoItem item) {
        // The EventBus event goes out and AppState.isTraced is reset before the item listener, if
        // any, is called.
        EventBus.getDefault().post(new sendPlaySuccess());
        AppState.isTraced = false;
        if (itemListener != null)
            itemListener.onItem(item);
    }

    public void refreshBalance() {
        // Asks payApi to reload share data after a payment, with the reply going to
        // SharePayCallback.
        payApi.loadShareAfterPay(new SharePayCallback(this));
    }

    /**
     * 不刷新余额
     *
     * @param code code
     */
    public void notifyPayResult(int code) {
        // Only fires the pay broadcast and reloads nothing.
        sendPayBroadcast();
    }

    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }

    /**
     * 余额不足 去充值
     */
    public void showInsufficientBalance(final Intent intent) {
        // Skips the dialog when the hosting activity is already finishing.
        if (context instanceof FragmentActivity && ((Activity) context).isFinishing())
            return;

        int mainColor = ContextCompat.getColor(context, R.color.main_color);
        SpannableStringBuilder ssb = new SpannableStringBuilder("余额不足");
        // The span covers the whole title, from 0 to its length of 4 characters, in main_color.
        ssb.setSpan(new ForegroundColorSpan(mainColor), 0, ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        new CommonTipsDialog.TipsBuilder((FragmentActivity) context)
                .setTitle(ssb)
                .setContent("您当前V币不足，请充值后接收")
                .setLeftButton("再想想", new DismissTipsListener(this))
                .setRightButton("去充值", new StartActivityListener(this,intent))
                .show();
    }

    public void showConfirmTips(String msg, boolean blConfirm, final FragmentManager fragmentManager) {
        if (context instanceof FragmentActivity && ((Activity) context).isFinishing())
            return;
        // The message is colored with red1 through SpanUtil, and the dialog has no title.
        Spanned content = SpanUtil.buildColorSpan(msg, new int[]{ContextCompat.getColor(context, R.color.red1)});
        CommonTipsDialog.TipsBuilder builder = new CommonTipsDialog.TipsBuilder((FragmentActivity) context)
                .setContent(content)
                .setLeftButton("取消", new CancelTipsListener(this));
        // Without blConfirm only the cancel button is offered; with it, confirming resends the
        // last order through PayConfirmListener with needConfirm "0".
        if (blConfirm)
            builder.setRightButton("确定", new PayConfirmListener(this,fragmentManager))
                    .show();
        else
            builder.show();

    }

    /**
     * 展示购买问答弹窗
     * @param message       提示内容
     * @param questionId    问答ID
     */
    public void showBuyDialog(String message, final String questionId) {
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        // The first call builds the dialog with zero decor padding and a full-width, wrap-content
        // window so it spans the screen; later calls only show it again.
        if (buyTipsDialog == null) {
            buyTipsDialog = new Dialog(context, R.style.AlertDialogStyle);
            buyTipsDialog.setContentView(R.layout.dialog_buytips);
            final Window window = buyTipsDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            buyTipsDialog.show();
        } else {
            buyTipsDialog.show();
        }
        // The message and both click listeners are set on every call, so the buttons act on the
        // latest questionId.
        final TextView tvMessage = (TextView) buyTipsDialog.findViewById(R.id.tv_message);
        tvMessage.setText(message);
        buyTipsDialog.findViewById(R.id.tv_buy_cancel).setOnClickListener(new ClickDismissListener(this));
        buyTipsDialog.findViewById(R.id.tv_buy_confirm).setOnClickListener(new ClickSubmitListener(this,questionId));
    }

    @Override
    public void onPayFinish(boolean b) {
        // A successful finish reports a BstProductInfoItem built with true; the balance refresh
        // depends only on autoLoad.
        if (b)
            onPaySuccess(new BstProductInfoItem(true));
        if (autoLoad)
            refreshBalance();
    }

    /**
     * 构建支付的URL
     *
     * @param webServiceId id
     * @return String
     */
    public String buildPayUrl(String webServiceId) {
        // The parameter shadows the webServiceId field, which is not read here, and the chosen
        // urlSuffix is also stored in its field. With no base URL, MODE_PRODUCT, productId "12"
        // and argument "5", the result is PAY_URL followed by ?webServiceId=5&ProductId=12.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = PAY_URL;
        }
        String url = baseUrl + "?webServiceId=" + webServiceId;

        if (mode == MODE_GROUP) {
            urlSuffix = "&groupid=" + groupId;
        } else if (mode == MODE_PRODUCT) {
            urlSuffix = "&ProductId=" + productId;
        } else {
            urlSuffix = "";
        }
        String payUrl = url + urlSuffix;
        AppLog.logInfo(payUrl, "URL>>>>" + payUrl);
        return payUrl;
    }

    /**
     * Receives the item passed to onPaySuccess after the success event has been posted.
     */
    public interface ItemListener {
        void onItem(BstProductInfoItem item);
    }

    public interface ActionCallback {
        void onAction();
    }

}
