/*
 * Presenter behind the pay sheet view. It fetches the price info for product and tj and hands the
 * response straight to the view. On pay it submits an order for the logged-in member and turns the
 * server's answer into a view call chosen by pay way. The view must be a support Fragment, since
 * its context is taken by a cast, and the constructor registers the presenter with the view;
 * detach disposes the API.
 */
package com.lansator.course.biz.product.pay;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.course.api.pay.PayServerApi;
import com.lansator.course.common.tools.pay.PaymentTool;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.product.PayInfoModel;
import com.lansator.course.utils.UserManager;
import com.tencent.mm.sdk.modelpay.PayReq;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the discounted price of one analysis (tj) of a product and places its order. The server
 * answers an order with the pay way's data: a WeChat order as JSON, an Alipay order string, or,
 * when the order needs no outside payment, the text to show.
 */
public class DiscountPayPresenter implements PayContract.Presenter {

    private final PayContract.View view;
    private final String product;
    private final String tj;
    private final PayServerApi api;
    private final Context context;

    public DiscountPayPresenter(PayContract.View view, String product, String tj) {
        this.view = view;
        this.product = product;
        this.tj = tj;
        // The cast throws if the view is not a support Fragment; the context is read only once,
        // here.
        this.context = ((android.support.v4.app.Fragment) view).getContext();
        this.api = new PayServerApi(context);
        view.setPresenter(this);
    }

    @Override
    public void loadPayInfo() {
        api.getPayInfo(product, tj, new ApiCallback<PayInfoModel>() {
            @Override
            public void onResponse(ApiRequestResponse2<PayInfoModel> response) {
                // Errors are not sorted out here; the view inspects the response itself.
                view.onPayInfoLoaded(response);
            }
        });
    }

    @Override
    public void pay(final String payWayId, String amount) {
        // The order is placed for tj under the current user's member id; product is used only for
        // the price info.
        String memberId = UserManager.getInstance().getUser(context).getMemberId();
        api.submitPayment(memberId, tj, amount, payWayId, new ApiCallback<BaseModel>() {
            @Override
            public void onResponse(ApiRequestResponse2<BaseModel> response) {
                // A request error shows its own message; an empty body gets the generic
                // order-failed text.
                if (response.hasError() || response.getData() == null) {
                    view.onPayError(response.hasError() ? response.getError().getErrorMessage() : "创建订单失败, 请稍候重试");
                    return;
                }
                // The inner data string is the order payload for the chosen pay way, which
                // handleOrder interprets.
                handleOrder(payWayId, response.getData().getData());
            }
        });
    }

    void handleOrder(String payWayId, String data) {
        // The pay way id is mapped to a code; any code other than WeChat or the no-payment code is
        // handled as an Alipay order.
        switch (PaymentTool.resolvePayCode(payWayId)) {
            case PaymentTool.PAY_CODE_WECHAT:
                // A missing key makes getString throw JSONException, and the catch also covers
                // NullPointerException, so a null payload ends in the same order-failed message.
                try {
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
                    view.onWxPayRequest(req);
                } catch (JSONException | NullPointerException e) {
                    view.onPayError("创建订单失败, 请稍候重试");
                }
                break;
            case PaymentTool.PAY_CODE_SUCCESS:
                // With no outside payment, the server's text, or 支付完成 when it is empty, is passed
                // to the view through onPayError.
                view.onPayError(TextUtils.isEmpty(data) ? "支付完成" : data);
                break;
            default:
                // An empty order string cannot be handed to Alipay, so it ends in the order-failed
                // message.
                if (TextUtils.isEmpty(data)) {
                    view.onPayError("创建订单失败, 请稍候重试");
                } else {
                    view.onAliPayOrder(data);
                }
        }
    }

    @Override
    public void detach() {
        api.dispose();
    }
}
