/*
 * Sends pay-related requests: each public method asks the base class for a PayApiService bound to
 * a host and a response parser, then hands the call's Observable and the caller's callback to
 * subscribe. Order creation and the payment-method list go to apiHost, and every other call goes
 * to vipHost. All submitPayment overloads funnel into the eight-argument version, which reads the
 * current user, signs the order fields with a seconds timestamp and posts them as a form.
 */
package com.lansator.bst.api.product.pay;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.api.BaseServerApi;
import com.lansator.api.JsonResponseParser;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.ErrMsgParser;
import com.lansator.bst.api.RawJsonParser;
import com.lansator.bst.api.StatusParser;
import com.lansator.bst.model.product.DrawPrizeInfo;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.bst.model.product.PayInfoModel;
import com.lansator.bst.model.product.PayWayItem;
import com.lansator.bst.model.product.PrizeIconInfo;
import com.lansator.bst.model.share.ShareAfterPayInfo;
import com.lansator.common.util.ParamMap;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.BaseModel;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.util.SpanUtil;

import java.util.List;
import java.util.Map;

/**
 * 支付接口
 */

public class PayServerApi extends BaseServerApi {

    // 支付相关状态码
    public static final String CODE_0 = "0";
    /**
     * Codes are kept as strings in three groups, so any comparison against them must use equals on
     * the string value rather than ==.
     */
    public static final String CODE_17 = "17";
    public static final String CODE_16 = "16";

    public static final String CODE_4 = "4";
    public static final String CODE_8 = "8";
    public static final String CODE_9 = "9";
    public static final String CODE_10 = "10";
    public static final String CODE_15 = "15";

    public static final String CODE_1 = "1";
    public static final String CODE_2 = "2";
    public static final String CODE_5 = "5";
    public static final String CODE_13 = "13";
    public static final String CODE_14 = "14";

    public PayServerApi(Context context) {
        super(context);
    }

    /**
     * 创建支付订单
     */
    public void submitPayment(String payMethod, String tjIds, String money, String payType, Map<String, String> attach, ResultCallback<BaseModel> rc) {
        // Passes an empty actType and coupon, which the full version then leaves out of the form,
        // while the attach entries are still sent.
        submitPayment(payMethod, tjIds, money, payType, "", "", attach, rc);
    }

    /**
     * 加载支付后分享信息
     */
    public void loadShareAfterPay(ResultCallback<ShareAfterPayInfo> resultCallback) {
        PayApiService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), PayApiService.class);
        subscribe(service.getAfterPayShare(), resultCallback);
    }

    /**
     * 加载支付信息
     */
    public void loadPayInfo(Map<String, String> paramsMap, ResultCallback<PayInfoModel> resultCallback) {
        PayApiService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), PayApiService.class);
        subscribe(service.getPayInfo(paramsMap), resultCallback);
    }

    /**
     * 抽奖
     */
    public void drawPrize(ResultCallback<DrawPrizeInfo> resultCallback) {
        PayApiService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), PayApiService.class);
        // The form field type is always "2" here, and callers cannot choose another value.
        subscribe(service.drawPrize("2"), resultCallback);
    }

    /**
     * 创建支付订单
     */
    public void submitPayment(String payMethod, String tjIds, String money, String payType, ResultCallback<BaseModel> rc) {
        // Chains to the six-argument overload with an empty type, which in turn adds an empty
        // coupon and an empty attach map, so the request carries neither actType nor ticketId.
        submitPayment(payMethod, tjIds, money, payType, "", rc);
    }

    /**
     * 创建支付订单
     *
     * @param type 对应参数 actType
     */
    public void submitPayment(String payMethod, String tjIds, String money, String payType, String type, ResultCallback<BaseModel> rc) {
        // Passes a new empty ParamMap as attach, so the putAll in the full overload copies
        // nothing.
        submitPayment(payMethod, tjIds, money, payType, type, "", new ParamMap<>(), rc);
    }

    /**
     * 创建支付订单
     *
     * @param type 对应参数 actType
     */
    public void submitPayment(String payMethod, String tjIds, String money, String payType, String type, String couponKey, ResultCallback<BaseModel> rc) {
        submitPayment(payMethod, tjIds, money, payType, type, couponKey, new ParamMap<>(), rc);
    }

    /**
     * 创建支付订单
     *
     * @param type 对应参数 actType
     */
    public void submitPayment(String payMethod, String tjIds, String money, String payType, String type, String couponKey, Map<String, String> attach, ResultCallback<BaseModel> rc) {
        User user = UserService.getInstance().getUser(getContext());
        // Integer division gives whole seconds: 12345678 ms becomes "12345". The same ts string is
        // both signed and sent as timestamp, so the two always agree.
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The digest covers fixed text around memberId, payMethod, tjIds, money and ts,
        // concatenated in that order with no separators. payType, actType, ticketId and the attach
        // entries are not part of it.
        String sign = SpanUtil.digest("SIGN_SALT_PREFIX" + user.getMemberId() + payMethod + tjIds + money + ts + "SIGN_SALT_SUFFIX");

        Map<String, String> params = new ParamMap<>();
        // attach is copied first so that the fixed keys written below replace any attach entry
        // with the same name; for example, an attach key named money is overwritten by the money
        // argument.
        params.putAll(attach);
        params.put("payMethod", payMethod);
        params.put("tjIds", tjIds);
        params.put("money", money);
        params.put("timestamp", ts);
        params.put("sign", sign);
        params.put("payType", payType);
        // TextUtils.isEmpty treats null and "" alike, so either one leaves actType out; the same
        // holds for ticketId below.
        if (!TextUtils.isEmpty(type))
            params.put("actType", type);
        if (!TextUtils.isEmpty(couponKey)) {
            params.put("ticketId", couponKey);
        }
        PayApiService service = requestWithParser(ApiUrls.apiHost, new RawJsonParser(), PayApiService.class);
        subscribe(service.createOrder(params), rc);
    }

    /**
     * 获取支付后抽奖信息
     */
    public void loadPayAfterPrize(ResultCallback<PayAfterPrizeInfo> rc) {
        PayApiService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), PayApiService.class);
        subscribe(service.getPayAfterPrize(), rc);
    }

    /**
     * 获取奖品图标
     */
    public void loadPrizeIcon(String id, ResultCallback<PrizeIconInfo> rc) {
        PayApiService service = requestWithParser(ApiUrls.vipHost, new ErrMsgParser(), PayApiService.class);
        subscribe(service.getPrizeIcon(id), rc);
    }

    /**
     * 购买直播
     */
    public void buyLive(Map<String, String> paramsMap, ResultCallback<ABaseModel> resultCallback) {
        // buyLive and buyQuestion pass the caller's map on unchanged and parse with
        // JsonResponseParser. buyLive posts the map as a form, while buyQuestion sends it as query
        // parameters.
        PayApiService service = requestWithParser(ApiUrls.vipHost, new JsonResponseParser(), PayApiService.class);
        subscribe(service.buyLive(paramsMap), resultCallback);
    }

    /**
     * 购买问答
     */
    public void buyQuestion(Map<String, String> paramsMap, ResultCallback<ABaseModel> resultCallback) {
        PayApiService service = requestWithParser(ApiUrls.vipHost, new JsonResponseParser(), PayApiService.class);
        subscribe(service.buyQuestion(paramsMap), resultCallback);
    }

    /**
     * 获取支付方式列表
     */
    public void loadPayMethods(ResultCallback<List<PayWayItem>> resultCallback) {
        // The payment-method list comes from apiHost with StatusParser, the only call in this
        // class that uses that parser.
        PayApiService service = requestWithParser(ApiUrls.apiHost, new StatusParser(), PayApiService.class);
        subscribe(service.getPayMethods(), resultCallback);
    }
}
