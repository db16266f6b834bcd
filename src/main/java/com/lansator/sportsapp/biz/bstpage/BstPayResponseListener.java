/*
 * Handles the reply to a pay request made with a given pay key. A progress dialog shows from
 * onStart to onFinish, and onSuccess leniently parses a BstPayResult. With status 1 it chooses
 * among a confirm dialog, a purchase record, a wait toast, a discount dialog or the default pay
 * page. Any other status toasts getMsg().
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

class BstPayResponseListener extends AbStringHttpResponseListener {
    final BstPayBaseActivity activity;
    final String discountCode;
    /**
     * Passed to showConfirmDialog when the server asks for confirmation with state 405.
     */
    final String payKey;
    final long webserviceId;

    BstPayResponseListener(BstPayBaseActivity bstPayActivity, String payWay, String discountCode1, long webserviceId1) {
        activity = bstPayActivity;
        payKey = payWay;
        discountCode = discountCode1;
        webserviceId = webserviceId1;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        // Logs the body and the error besides the base handling; the user gets no message from
        // this listener.
        AppLog.logInfo("aaaa", content+"<<<error>>>>"+error);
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
        AppLog.logInfo("aaaa",content);
        BstPayResult result = JsonHelper.fromJsonLenient(content, BstPayResult.class);
        // A null parse result returns with nothing shown.
        if (result == null) {
            return;
        }
        if (result.getStatus() == 1) {


            if (result.getData().getViewTjResultState() == 405) {
                if (result.getData().getIsConfirm()) {
                    // Unlike the order listener, 405 with confirmation goes to showConfirmDialog
                    // with the pay key, not to showBuyTipsDialog.
                    activity.showConfirmDialog(payKey,result.getData().getViewTjResultMessage());
                    return;
                }
                ToastUtil.showToast(activity, result.getData().getViewTjResultMessage(), 0);
            } else if (result.getData().getViewTjResultState() == 0) {
                // State 0 takes the same steps as the order listener: pay broadcast, isTraced flag
                // and queue message, then a toast or a non-empty alert.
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
            } else if (AppState.uniqueStrings.contains(String.valueOf(result.getData().getQueueMessage().getMessageId()))) {

                // The message id here is read from the queue message, not from the data itself as
                // in the order listener; ids in AppState.uniqueStrings get this wait toast.
                ToastUtil.showToast(activity, "等到银联到账,请稍候点击!", 0);

            } else if (UserService.getInstance().getUser(activity).getIsNewUser() == 1 && !TextUtils.isEmpty(discountCode)) {
                // A new user with a non-empty discount code gets the discount dialog, tagged
                // "dialog" plus webserviceId.
                DiscountPayDialog dialog = DiscountPayDialog.newInstance(activity.productIdText, String.valueOf(webserviceId),result.getData().getViewTjResultMessage());
                activity.getSupportFragmentManager().beginTransaction().add(dialog, "dialog" + String.valueOf(webserviceId)).commitAllowingStateLoss();

            } else {
                // The default page always looks up key "0", whatever payType is, and the returned
                // list must give the title at 0 and the URL at 1.
                List<String> list = LoginChecker.getPayPageInfo("0");
                Intent intent = new Intent(activity, PayWebViewActivity.class);
                intent.putExtra("title", list.get(0));
                intent.putExtra("url", list.get(1));
                intent.putExtra("ProductId", activity.productId);
                intent.putExtra("webserviceid", String.valueOf(activity.webServiceId));
                activity.startActivity(intent);
            }

        } else {
            ToastUtil.showToast(activity, result.getMsg(), 0);
        }
    }
}
