/*
 * Retrieves payment info, payment methods and prize data, and submits a signed payment. Each
 * method creates a PayService on a base URL with a request factory and passes the call with the
 * caller's callback to the inherited request method. submitPayment does extra work: it reads the
 * current user from UserManager, takes the current time in seconds, builds a signature over the
 * request fields, and sends the time and the signature with the payment. The TYPE_ constants are
 * payment-type codes held as strings.
 */
package com.lansator.course.api.pay;

import android.content.Context;

import com.lansator.api.ApiCallback;
import com.lansator.api.BaseServerApi;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.api.DefaultRequestFactory;
import com.lansator.course.api.JsonRequestFactory;
import com.lansator.course.api.SignedRequestFactory;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.account.User;
import com.lansator.course.model.product.DrawPrizeInfo;
import com.lansator.course.model.product.PayAfterPrizeInfo;
import com.lansator.course.model.product.PayInfoModel;
import com.lansator.course.model.product.PayWayItem;
import com.lansator.course.model.product.PrizeIconInfo;
import com.lansator.course.utils.UserManager;

import java.util.List;

public class PayServerApi extends BaseServerApi {

    /**
     * Codes are strings, so they are sent and compared as text rather than numbers.
     */
    public static final String TYPE_DEFAULT = "0";
    //开奖后支付
    public static final String TYPE_PRIZE = "2";
    //预充值
    public static final String TYPE_WALLET = "4";
    //优惠券
    public static final String TYPE_COUPON = "5";

    public static final String TYPE_BALANCE = "8";

    public PayServerApi(Context context) {
        super(context);
    }

    public void getPayInfo(String sctid, String aid, ApiCallback<PayInfoModel> callback) {
        request(createService(ApiUrls.MAIN_URL, new DefaultRequestFactory(), PayService.class)
                .getPayInfo(sctid, aid), callback);
    }

    public void submitPayment(String memberId, String articleID, String price, String payType, ApiCallback<BaseModel> callback) {
        User user = UserManager.getInstance().getUser(getContext());
        // Whole seconds as decimal text, for example 1700000000123 ms becomes "1700000000"; the
        // same string is signed and sent, so the signed text and the sent timestamp match.
        String curTime = String.valueOf(System.currentTimeMillis() / 1000);
        // 签名原文：前缀 + 用户ID + 参数 + 时间戳(秒) + 后缀
        String mySign = "<SIGN_SALT_PREFIX>" + user.getMemberId() + memberId + articleID + price + curTime + "<SIGN_SALT_SUFFIX>";
        // The signed text joins, with no separators, the fixed prefix, the stored user's member
        // ID, the memberId argument, articleID, price, the seconds timestamp and the fixed suffix;
        // payType is sent but is not covered by the signature.
        String sign = SpanUtil.sign(mySign);
        // Sent to PAY_URL through SignedRequestFactory, with curTime and sign travelling beside
        // the fields they cover.
        request(createService(ApiUrls.PAY_URL, new SignedRequestFactory(), PayService.class)
                .submitPayment(memberId, articleID, price, curTime, sign, payType), callback);
    }

    //获取开奖后支付信息
    public void getPayAfterPrize(ApiCallback<PayAfterPrizeInfo> callback) {
        request(createService(ApiUrls.MAIN_URL, new DefaultRequestFactory(), PayService.class)
                .getPayAfterPrize(), callback);
    }

    //抽奖信息
    public void getDrawPrize(ApiCallback<DrawPrizeInfo> callback) {
        // Always passes a fixed "2" to the service, so callers cannot choose another value.
        request(createService(ApiUrls.MAIN_URL, new DefaultRequestFactory(), PayService.class)
                .getDrawPrize("2"), callback);

    }

    //奖品图标
    public void getPrizeIcon(String sctid, ApiCallback<PrizeIconInfo> callback) {
        request(createService(ApiUrls.MAIN_URL, new DefaultRequestFactory(), PayService.class).getPrizeIcon(sctid), callback);
    }

    public void getPayWays(ApiCallback<List<PayWayItem>> callback) {
        // Payment methods come from PAY_URL with JsonRequestFactory, while the other lookups in
        // this class read from MAIN_URL.
        request(createService(ApiUrls.PAY_URL, new JsonRequestFactory(), PayService.class).getPayWays(), callback);
    }
}
