/*
 * Base activity that sends paid-view requests and shows the shared tips and confirm dialog.
 * payProduct stores the product id, service id and remark, then posts a signed request to
 * vipViewConfirmUrl handled by BstPayOrderResponseListener; payByUrlWithRemark posts similar
 * unsigned parameters to a caller-given URL handled by BstPayResponseListener. Both hand the
 * discount code and service id to their listener. showBuyTipsDialog and showConfirmDialog reuse
 * one lazily built tipsDialog and replace its text and button listeners on each call.
 * notifyPayFinished sends a broadcast, and the default onItem posts sendPlaySuccess on EventBus
 * and clears AppState.isTraced.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.app.Dialog;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.Md5Util;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付基类
 */
public class BstPayBaseActivity extends AbstractActivity {

    //产品编号
    protected int productId;
    //业务编号
    protected long webServiceId;
    int payType;
    //备注
    String payRemark;
    String productIdText;
    private Dialog buyDialog;
    /**
     * Created once and shared by showBuyTipsDialog and showConfirmDialog, so whichever ran last
     * decides the text and buttons.
     */
    Dialog tipsDialog;

    /*
        发送支付完成广播
     */
    private void initViews() {
        // Other components can listen for this action string to learn that a payment finished.
        sendBroadcast(new Intent("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST"));
    }

    /**
     * 设置产品编号文本
     *
     * @param productIdText
     * @return
     */
    public BstPayBaseActivity setProductIdText(String productIdText) {
        // Returns this so setters can be chained.
        this.productIdText = productIdText;
        return this;
    }

    public void notifyPayFinished(int webServieceId) {
        // The broadcast is sent whatever id is passed.
        initViews();
    }

    /**
     * 设置支付方式
     *
     * @param payType
     * @return
     */
    public BstPayBaseActivity setPayType(int payType) {
        // Returns this so setters can be chained.
        this.payType = payType;
        return this;
    }

    /**
     * 发起支付，附加参数为空
     *
     * @param needConfirm
     * @param productId
     * @param webServiceId
     * @param remark
     */
    public void pay(String needConfirm, int productId, long webServiceId, String remark) {
        // The discount code passed on to the response listener is an empty string here.
        payProduct(needConfirm, productId, webServiceId, remark, "");
    }

    /**
     * 显示消费信息对话框
     *
     * @param tips
     */
    public void showBuyTipsDialog(String tips) {
        // Nothing is shown while the activity is finishing, because a dialog cannot be attached to
        // a window that is going away.
        if (isFinishing()) {
            return;
        }
        // The dialog is built once with zero padding, full width and content height; later calls
        // only show it again.
        if (tipsDialog == null) {
            tipsDialog = new Dialog(this, R.style.AlertDialogStyle);
            tipsDialog.setContentView(R.layout.dialog_buytips);
            Window window = tipsDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            tipsDialog.show();
        } else {
            tipsDialog.show();
        }
        // Text and both listeners are set after showing on every call, replacing what
        // showConfirmDialog set: cancel gets BstPayCloseClickListener and confirm
        // BstPayRetryClickListener.
        TextView textView = (TextView) tipsDialog.findViewById(R.id.tv_message);
        textView.setText(tips);
        tipsDialog.findViewById(R.id.tv_buy_cancel).setOnClickListener(new BstPayCloseClickListener(this));
        tipsDialog.findViewById(R.id.tv_buy_confirm).setOnClickListener(new BstPayRetryClickListener(this));
    }

    /**
     * 发起支付请求
     *
     * @param needConfirm   是否需要确认
     * @param productId     消费的产品的id
     * @param webServiceId  业务Id
     * @param remark        备注
     * @param discountCode  传给回调的附加参数
     */
    public void payProduct(String needConfirm, int productId, long webServiceId, String remark, String discountCode) {
        // The request's ids and remark are kept on the activity; productIdText is overwritten with
        // the decimal text of productId, so an earlier setProductIdText value is lost.
        this.productId = productId;
        productIdText = String.valueOf(productId);
        this.webServiceId = webServiceId;
        this.payRemark = remark;

        // One timestamp is used both as the timestamp parameter and inside the signature, so both
        // carry the same value.
        long t = System.currentTimeMillis();
        String requestUrl = ApiUrls.vipViewConfirmUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberName", AppState.user.getMemberName());
        params.put("cer", AppState.user.getCryptoCer());
        params.put("nodeId", AppConfig.getNodeId());
        params.put("productId", productIdText);
        params.put("webServiceId", String.valueOf(webServiceId));
        params.put("needConfirm", needConfirm);
        params.put("way", AppConfig.appSource);
        // "free" is always 0, and the same 0 goes into the signature.
        params.put("free", 0);
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        params.put("Serial", LoginChecker.getDeviceSerial(this));//获取设备号码
        // The sign is the MD5 of a fixed prefix, member name, product id, service id, needConfirm,
        // the free value, app source, timestamp and a fixed suffix in that order, so changing any
        // of these parameters means changing the signed string too.
        params.put("timestamp", t);//当前时间
        //MD5加密
        params.put("sign", Md5Util.md5("YOUR_SIGN_PREFIX" + AppState.user.getMemberName() + productIdText + String.valueOf(webServiceId) + needConfirm + String.valueOf(0) + AppConfig.appSource + t + "YOUR_SIGN_SUFFIX"));
        AppLog.logInfo("aaa", requestUrl);
        //发送请求访问数据
        httpClient.post(requestUrl, params, new BstPayOrderResponseListener(this, discountCode, webServiceId));
    }

    public void payByUrl(String url, String needConfirm, int productId, long webServiceId, String remark) {
        // The discount code passed on to the response listener is an empty string here.
        payByUrlWithRemark(url, needConfirm, productId, webServiceId, remark, "");
    }

    /**
     * Unlike payProduct, no timestamp, free flag or sign is sent, productIdText is left as it was,
     * and the listener also receives the URL.
     */
    public void payByUrlWithRemark(String url, String needConfirm, int productId, long webServiceId, String remark, String discountCode) {
        this.productId = productId;
        this.webServiceId = webServiceId;
        this.payRemark = remark;
        AbRequestParams params = new AbRequestParams();
        params.put("memberName", AppState.user.getMemberName());
        params.put("cer", AppState.user.getCryptoCer());
        params.put("nodeId", AppConfig.getNodeId());
        params.put("productId", String.valueOf(this.productId));
        params.put("webServiceId", String.valueOf(this.webServiceId));
        params.put("needConfirm", needConfirm);
        params.put("way", AppConfig.appSource);
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(this)));
        params.put("Serial", LoginChecker.getDeviceSerial(this));//获取设备号码
        AppLog.logInfo("aaa", url);
        httpClient.post(url, params, new BstPayResponseListener(this, url, discountCode, webServiceId));
    }

    /**
     * Default outcome when a product item arrives: posts sendPlaySuccess on the default EventBus
     * and resets AppState.isTraced; subclasses may override this.
     */
    public void onItem(BstProductInfoItem item) {
        EventBus.getDefault().post(new sendPlaySuccess());
        AppState.isTraced = false;
    }

    /**
     * 显示消费确认框
     *
     * @param payTips   提示信息
     * @param orderInfo 确认时传给回调的信息
     */
    public void showConfirmDialog(String payTips, String orderInfo) {
        // Uses the same tipsDialog as showBuyTipsDialog, built the same way on first use; no
        // isFinishing check is made here.
        if (tipsDialog == null) {
            tipsDialog = new Dialog(this, R.style.AlertDialogStyle);
            tipsDialog.setContentView(R.layout.dialog_buytips);
            Window window = tipsDialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            tipsDialog.show();
        } else {
            tipsDialog.show();
        }
        TextView textView = (TextView) tipsDialog.findViewById(R.id.tv_message);
        textView.setText(payTips);
        tipsDialog.findViewById(R.id.tv_buy_cancel).setOnClickListener(new BstPayDismissClickListener(this));
        // orderInfo goes to the confirm listener, and cancel gets BstPayDismissClickListener,
        // replacing any listeners set by showBuyTipsDialog.
        tipsDialog.findViewById(R.id.tv_buy_confirm).setOnClickListener(new BstPayConfirmClickListener(this, orderInfo));
    }
}
