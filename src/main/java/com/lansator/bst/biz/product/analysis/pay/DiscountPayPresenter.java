/*
 * Presenter that keeps the request parameters for a discounted payment, reloads pay info whenever
 * the coupon or overage choice changes, and submits the payment. The params map passed in is
 * changed in place: ticketId and overage are written into it before each loadPayInfo call.
 * PayInfoCallback writes back the coupon and overage the server picked, and PayRequestCallback
 * hands the returned pay data to handlePayData, which builds a PayReq for the view.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.text.TextUtils;

import com.lansator.bst.api.product.pay.PayServerApi;
import com.lansator.bst.model.product.PayInfoModel;
import com.lansator.common.util.ParamMap;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DiscountPayPresenter implements DiscountPayContract.Presenter {

    DiscountPayContract.View view;
    PayInfoModel payInfo;
    private Map<String, String> params;
    private PayServerApi api;
    String ticketId;
    boolean overage;
    private String productId;
    private String tjId;
    private String actType;
    /**
     * Ticket id meaning no coupon; setOverage stores it, and selectTicket leaves overage alone
     * when given it.
     */
    private static final String NO_TICKET_ID = "-1";

    public DiscountPayPresenter(DiscountPayContract.View view, Map<String, String> params) {
        overage = false;
        this.view = view;
        this.params = params;
        productId = this.params.get("productId");
        tjId = this.params.get("tjId");
        actType = this.params.get(DiscountPayContract.ACT_TYPE);
        api = new PayServerApi(view.getContext());
    }

    @Override
    public void detach() {
        api.dispose();
    }

    @Override
    public void payWithType(String payWay, String payParams) {
        Map<String, String> otherParams = new ParamMap<>();
        // Overage is sent as "1" or "0" in the extra params; the coupon travels separately as
        // ticketId.
        otherParams.put("overage", overage ? "1" : "0");
        api.submitPayment(payWay, tjId, payParams, "5", actType, ticketId, otherParams, new PayRequestCallback(this, payWay));
    }

    @Override
    public void selectTicket(String ticketId) {
        this.ticketId = ticketId;
        params.put("ticketId", ticketId);
        // Choosing a real coupon sets overage to false and writes "0"; the assignment inside the
        // condition makes the ternary always pick "0". With "-1" the stored overage is kept.
        if (!TextUtils.equals(NO_TICKET_ID, ticketId))
            params.put("overage", (overage = false) ? "1" : "0");
        requestPayInfo();
    }

    @Override
    public void start() {
        requestPayInfo();
    }

    private void requestPayInfo() {
        api.loadPayInfo(params, new PayInfoCallback(this));
    }

    @Override
    public void setOverage(boolean overage) {
        this.overage = overage;
        params.put("overage", overage ? "1" : "0");
        // Turning overage on or off drops any coupon: ticketId becomes "-1" in both the field and
        // the params before the reload.
        params.put("ticketId", ticketId = NO_TICKET_ID);
        requestPayInfo();
    }

    final void handlePayData(String payWay, String data) {
        // When PaymentTool maps the pay way to 17, the data is passed unparsed to view.onPayError;
        // every other way expects the JSON fields below.
        if (PaymentTool.pickPayType(payWay) == 17) {
            view.onPayError(data);
        } else {
            try {
                // Any missing key makes getString throw JSONException, so a partial response fails
                // the whole request and the view gets onPayFailed.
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
                view.onPayRequest(req);
            } catch (JSONException e) {
                e.printStackTrace();
                view.onPayFailed("创建订单失败, 请稍候重试");
            }
        }
    }

}
