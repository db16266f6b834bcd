/*
 * Handles a purchase reply for PayHelper. It closes the loading dialog, toasts the alert on a
 * transport error, and otherwise switches on the result's view state. State 0 records the purchase
 * and reports success, 405 and 3 lead to confirm tips, 6 opens a payment-option dialog, and any
 * other state goes to the top-up web page. The FragmentManager passed in hosts the tips and the
 * payment-option dialog.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.biz.product.analysis.pay.PaymentOptionDialogFragment;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ReferralResult;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class ReferralResultCallback implements ResultCallback<ReferralResult> {

    final PayHelper presenter;
    final String keyOne;
    final FragmentManager manager;

    ReferralResultCallback(PayHelper presenter, FragmentManager manager, String keyOne) {
        this.presenter = presenter;
        this.manager = manager;
        this.keyOne = keyOne;
    }

    @Override
    public void onResult(ApiRequestResponse2<ReferralResult> response) {
        presenter.loadingDialog.dismiss();
        if (response.hasError()) {
            ToastUtil.with(presenter.context).show(response.getAlert());
        } else {
            ReferralResult result = response.getData();
            switch (result.getViewTjResultState()) {
                //购买成功
                case 0:
                    // productId is parsed to an int for notifyPayResult and skipped when null.
                    // That call and the isTraced flag both come before onPaySuccess receives the
                    // queue message.
                    if (presenter.productId != null) {
                        presenter.notifyPayResult(Integer.parseInt(presenter.productId));
                    }
                    AppState.isTraced = true;
                    ToastUtil.with(presenter.context).show("恭喜，购买成功");
                    presenter.onPaySuccess(result.getQueueMessage());
                    // When isConfirm is set, the message is shown as a toast. Otherwise a
                    // non-empty message gets a dialog (when the helper shows results), and an empty one shows nothing.
                    if (result.getIsConfirm()) {
                        ToastUtil.with(presenter.context).show(result.getViewTjResultMessage());
                    } else if (presenter.showResult && !TextUtils.isEmpty(result.getViewTjResultMessage())) {
                        new AlertDialogBuilder(presenter.context).build().setTitle("提示").setMessage(result.getViewTjResultMessage())
                                .setPositiveButton("确定", null).show();
                    }
                    break;
                // With isConfirm set, state 405 shows confirm tips with the flag true; without it,
                // the message is only toasted. State 3 always shows tips with the flag false.
                case 405:
                    if (result.getIsConfirm()) {
                        presenter.showConfirmTips(result.getViewTjResultMessage(), true, manager);
                    } else {
                        ToastUtil.with(presenter.context).show(result.getViewTjResultMessage());
                    }
                    break;
                case 3:
                    presenter.showConfirmTips(result.getViewTjResultMessage(), false, manager);
                    break;
                case 6:
                    // With a null manager, state 6 shows nothing.
                    if (manager != null) {
                        // The dialog gets productId, keyOne as a string, the result message and
                        // actType. It reports back to the presenter through setCallback.
                        PaymentOptionDialogFragment paymentOptionDialogFragment =
                                PaymentOptionDialogFragment.newInstance(presenter.productId,
                                        String.valueOf(keyOne), result.getViewTjResultMessage(), presenter.actType);
                        paymentOptionDialogFragment.setCallback(presenter);
                        // The dialog is tagged "dialog" plus keyOne, so keyOne "12" gives
                        // "dialog12". It is committed allowing state loss, so a reply that arrives
                        // after the state is saved still adds it.
                        manager.beginTransaction().
                                add(paymentOptionDialogFragment, "dialog" + keyOne).commitAllowingStateLoss();
                    }
                    break;
                default:
                    // The top-up URL is built from webServiceId converted to a string.
                    Intent intent = CommonWebActivity.
                            newIntent(presenter.context, presenter.buildPayUrl(String.valueOf(presenter.webServiceId)), PayHelper.WEB_TITLE);
                    // onAction runs before the web page is shown, and only when a callback is set.
                    if (presenter.callback != null) {
                        presenter.callback.onAction();
                    }
                    if (intent != null)
                        presenter.showInsufficientBalance(intent);
                    break;
            }
        }
    }
}
