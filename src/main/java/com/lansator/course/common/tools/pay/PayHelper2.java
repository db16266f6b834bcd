package com.lansator.course.common.tools.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.http.RequestParams;
import com.lansator.api.http.RequestSender;
import com.lansator.course.api.pay.PayServerApi;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.course.common.ui.webview.CommonWebActivity;
import com.lansator.course.model.ABaseModel;
import com.lansator.course.model.BaseModel;
import com.lansator.course.model.account.User;
import com.lansator.course.utils.ToastHelper;
import com.lansator.course.utils.UserManager;
import com.lansator.sportsapp.model.BstProductInfoItem;

/**
 * Buys for the signed-in user: a product's analysis paid from the account balance (after the
 * user confirms the price), a group package through its buy address, or a web payment page.
 * A purchase the server accepts is reported to the {@link PayCallback}.
 */
public class PayHelper2 {

    public interface PayCallback {
        void onPaySuccess(BstProductInfoItem item);
    }

    private final Context context;
    private PayCallback payCallback;
    private int payType;
    private String productId;
    private int freeFlag;
    private String url;

    public PayHelper2(Context context) {
        this.context = context;
    }

    public void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    /**
     * @param payType what is bought: 1 a product, 2 an analysis of it
     */
    public PayHelper2 setPayType(int payType) {
        this.payType = payType;
        return this;
    }

    public PayHelper2 setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    /**
     * @param freeFlag 1 when the item is free to the user, which skips the confirmation
     */
    public PayHelper2 setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
        return this;
    }

    public PayHelper2 setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * Confirms the price with the user, then pays the message of the product from the balance.
     *
     * @param type      the pay way ("1" the account balance)
     * @param messageId the analysis bought
     */
    public void pay(final String type, String productId, final String messageId, String desc, final String price, FragmentManager fm) {
        if (productId != null) {
            this.productId = productId;
        }
        if (!(context instanceof Activity) || !LoginChecker.checkLogin((Activity) context)) {
            return;
        }
        if (freeFlag == 1) {
            submit(messageId, price, type);
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(desc) ? "购买" : desc)
                .setMessage("需支付" + price + "，确定购买？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submit(messageId, price, type);
                    }
                })
                .show();
    }

    private void submit(String messageId, String price, String type) {
        User user = UserManager.getInstance().getUser(context);
        // an analysis is bought by its message, a product by its id
        String articleId = payType == 2 ? messageId : productId;
        new PayServerApi(context).submitPayment(user.getMemberId(), articleId, price, type, new ApiCallback<BaseModel>() {
            @Override
            public void onResponse(ApiRequestResponse2<BaseModel> response) {
                BaseModel result = response.getData();
                if (!response.hasError() && result != null && result.getStatus() == 1) {
                    ToastHelper.getInstance(context).show("购买成功");
                    paid();
                } else {
                    ToastHelper.getInstance(context).show(result != null && !TextUtils.isEmpty(result.getActualMsg())
                            ? result.getActualMsg() : "购买失败");
                }
            }
        });
    }

    /**
     * Buys a group package at its buy address (which ends in "?"), for the signed-in user.
     */
    public void pay(final Activity activity, String buyUrl, String groupId, String price) {
        if (!LoginChecker.checkLogin(activity)) {
            return;
        }
        User user = UserManager.getInstance().getUser(activity);
        RequestParams params = new RequestParams();
        params.put("groupId", groupId);
        params.put("price", price);
        params.put("memberId", user.getMemberId());
        params.put("certificate", user.getCertificate());
        RequestSender.getInstance().get(activity, 0, activity, buyUrl, params, ABaseModel.class,
                new com.lansator.api.http.ApiCallback<ABaseModel>() {
                    @Override
                    public void onSuccess(long id, ABaseModel data, String responseString) {
                        if (data.getStatus() == 1) {
                            ToastHelper.getInstance(activity).show("购买成功");
                            paid();
                        } else {
                            ToastHelper.getInstance(activity).show(TextUtils.isEmpty(data.getActualMsg()) ? "购买失败" : data.getActualMsg());
                        }
                    }

                    @Override
                    public void onFailure(long id, String error, String message) {
                        ToastHelper.getInstance(activity).show("购买失败");
                    }
                });
    }

    public void pay(Activity activity, String buyUrl, String groupId) {
        pay(activity, buyUrl, groupId, "");
    }

    /**
     * Opens the payment page set with {@link #setUrl(String)} for the signed-in user.
     *
     * @param webServiceId the page's service id ("0" the default)
     */
    public void payByUrl(String webServiceId) {
        if (TextUtils.isEmpty(url) || !(context instanceof Activity) || !LoginChecker.checkLogin((Activity) context)) {
            return;
        }
        User user = UserManager.getInstance().getUser(context);
        String page = url + (url.contains("?") ? "&" : "?") + "webServiceId=" + webServiceId
                + "&u=" + user.getMemberId() + "&k=" + user.getCryptoCer()
                + (TextUtils.isEmpty(productId) ? "" : "&productId=" + productId);
        context.startActivity(CommonWebActivity.newIntent(context, page));
    }

    private void paid() {
        if (payCallback != null) {
            payCallback.onPaySuccess(new BstProductInfoItem());
        }
    }
}
