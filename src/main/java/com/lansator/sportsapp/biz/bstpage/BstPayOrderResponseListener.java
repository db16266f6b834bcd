/*
 * Handles the server's reply to a pay-order request for a BstPayBaseActivity. A progress dialog
 * shows from onStart until onFinish, and onSuccess parses the body leniently into a BstPayResult.
 * With code 0 it branches on the view state: 405 asks for confirmation or toasts, and 0 records
 * the purchase. Otherwise a known message id toasts a wait notice, and a new user with a discount
 * code gets a discount dialog. Any other case opens PayWebViewActivity with a title and URL from
 * LoginChecker, and a non-zero code toasts getErrMsg().
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.biz.product.analysis.pay.DiscountPayDialog;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.service.UserService;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

import java.util.List;

class BstPayOrderResponseListener extends AbStringHttpResponseListener {
    final BstPayBaseActivity activity;
    /**
     * Matters only for new users: when it is non-empty, an unmatched state opens the discount
     * dialog instead of the pay page.
     */
    final String discountCode;

    /**
     * Used for the discount dialog and its fragment tag; the pay page reads the activity's own
     * webServiceId instead.
     */
    final long webserviceId;

    BstPayOrderResponseListener(BstPayBaseActivity bstPayActivity, String discountCode1, long webserviceId1) {
        activity = bstPayActivity;
        discountCode = discountCode1;
        webserviceId = webserviceId1;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // Only the base class handling runs; this listener shows the user no message for a failed
        // request.
        super.onFailure(statusCode, content, error);

    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        AppLog.logInfo("aaaaa", "支付信息》》》"+content);
        // When parsing yields null, the reply is dropped and nothing is shown.
        BstPayResult result = JsonHelper.fromJsonLenient(content, BstPayResult.class);
        if (result == null) {
            return;
        }
        // Success here is code 0, while BstPayResponseListener tests getStatus() == 1; the error
        // text likewise comes from getErrMsg rather than getMsg.
        if (result.getCode() == 0) {


            // State 405 with isConfirm set hands the message to showBuyTipsDialog and stops;
            // without isConfirm the message is only toasted.
            if (result.getData().getViewTjResultState() == 405) {
                if (result.getData().getIsConfirm()) {
                    activity.showBuyTipsDialog(result.getData().getViewTjResultMessage());
                    return;
                }
                ToastUtil.showToast(activity, result.getData().getViewTjResultMessage(), 0);
            } else if (result.getData().getViewTjResultState() == 0) {
                // State 0: send the pay broadcast for the product, set AppState.isTraced and pass on
                // the queue message. Then toast the message when confirmation is set, or show an
                // alert only when the message is non-empty.
                activity.notifyPayFinished(activity.productId);
                AppState.isTraced = true;
                activity.onItem(result.getData().getQueueMessage());
                if (result.getData().getIsConfirm()) {
                    ToastUtil.showToast(activity, result.getData().getViewTjResultMessage(), 0);
                } else if (!result.getData().getIsConfirm() && result.getData().getViewTjResultMessage() != null && !result.getData().getViewTjResultMessage().equals("")) {
                    new AlertDialogBuilder(activity).build().setTitle("提示")
                            .setMessage(result.getData().getViewTjResultMessage())
                            .setPositiveButton("确定", null).show();
                }
            } else if (AppState.uniqueStrings.contains(String.valueOf(result.getData().getMessageId()))) {
                // Reached when the data's message id, compared as its decimal string (e.g. 42 as
                // "42"), is in AppState.uniqueStrings.
                ToastUtil.showToast(activity, "等到银联到账,请稍候点击!", 0);
            } else if (UserService.getInstance().getUser(activity).getIsNewUser() == 1 && !TextUtils.isEmpty(discountCode)) {
                // Only for users flagged new (getIsNewUser() == 1) who passed a discount code; the
                // fragment tag is "dialog" plus the id, e.g. "dialog7" for 7.
                DiscountPayDialog dialog = DiscountPayDialog.newInstance(activity.productIdText, String.valueOf(webserviceId),result.getData().getViewTjResultMessage());
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // was saved.
                activity.getSupportFragmentManager().beginTransaction().add(dialog, "dialog" + String.valueOf(webserviceId)).commitAllowingStateLoss();
            } else {
                List<String> list;
                Intent intent;
                intent = new Intent(activity, PayWebViewActivity.class);
                // payType 1 appends the product id to the lookup key, e.g. service 3 and product 9
                // give "3&ProductId=9", and sets PayScene 2; other types pass the bare id plus a
                // ProductId extra.
                if (activity.payType == 1) {
                    AppLog.logInfo("aaaaaa", activity.webServiceId + "ProductId>>" + activity.productId);
                    list = LoginChecker.getPayPageInfo(activity.webServiceId + "&ProductId=" + activity.productId);
                    intent.putExtra("PayScene", 2);
                    // The list must hold at least two entries: index 0 is the title, index 1 the
                    // URL.
                    intent.putExtra("title", list.get(0));
                    intent.putExtra("url", list.get(1));
                    intent.putExtra("webserviceid", String.valueOf(activity.webServiceId));
                } else {
                    list = LoginChecker.getPayPageInfo(String.valueOf(activity.webServiceId));
                    intent.putExtra("title", list.get(0));
                    intent.putExtra("url", list.get(1));
                    intent.putExtra("ProductId", activity.productId);
                    AppLog.logInfo("aaaaaa", activity.webServiceId + "ProductId>>" + activity.productId+"<<<默认");
                    intent.putExtra("webserviceid", String.valueOf(activity.webServiceId));
                }
                activity.startActivity(intent);
            }

        } else {
            ToastUtil.showToast(activity, result.getErrMsg(), 0);
        }
    }
}
