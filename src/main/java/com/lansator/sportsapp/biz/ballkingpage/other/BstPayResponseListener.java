/*
 * Handles a pay reply for PayHelper, with a LoadingDialog shown from onStart until onFinish. With
 * status 1, the reply's view state picks the outcome: 405 shows a buy dialog or a toast, 3 shows
 * the buy dialog, any other non-zero state shows a wait toast or the top-up web page, and 0
 * records the purchase. Any other status toasts msg, and an unparsed reply does nothing.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import android.content.Intent;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.LoadingDialog;

class BstPayResponseListener extends AbStringHttpResponseListener {

    final PayHelper presenter;
    final String keyOne;

    BstPayResponseListener(PayHelper presenter, String keyOne){
        this.presenter = presenter;
        this.keyOne = keyOne;
    }

    @Override
    public void onStart() {
        // A fresh dialog is created for each request and stored on the presenter, so onFinish
        // closes the same instance.
        presenter.progressView = new LoadingDialog(presenter.context);
        presenter.progressView.showDialog();

    }

    @Override
    public void onFinish() {
        if (presenter.progressView != null) {
            presenter.progressView.dismissDialog();
        }
    }

    @Override
    public void onSuccess(int i, String s) {

        AppLog.logInfo("aaaa", s);
        BstPayResult payResult = JsonHelper.fromJsonLenient(s, BstPayResult.class);
        if (payResult == null) {
            return;
        }
        if (payResult.getStatus() == 1) {
            if (payResult.getData().getViewTjResultState() == 405) {
                if (payResult.getData().getIsConfirm()) {
                    presenter.showBuyDialog(keyOne,payResult.getData().getViewTjResultMessage());
                } else {
                    ToastUtil.show(presenter.context, payResult.getData().getViewTjResultMessage(), Toast.LENGTH_SHORT);
                }
            } else if (payResult.getData().getViewTjResultState() == 3) {
                presenter.showBuyDialog(keyOne,payResult.getData().getViewTjResultMessage());
            } else if (payResult.getData().getViewTjResultState() != 0) {
                // The queue message id is compared as a string, so id 42 matches an entry "42" in
                // AppState.uniqueStrings. On a match, the user gets a wait toast instead of the
                // web page.
                if(AppState.uniqueStrings.contains(String.valueOf(payResult.getData().getQueueMessage().getMessageId()))){
                    ToastUtil.show(presenter.context,"等到银联到账,请稍候点击!",Toast.LENGTH_SHORT);
                }else {
                    // The top-up page URL is built from presenter.webServiceId and opened through
                    // showInsufficientBalance.
                    Intent intent = CommonWebActivity.
                            newIntent(presenter.context, presenter.buildPayUrl(presenter.webServiceId), PayHelper.WEB_TITLE);
                    presenter.showInsufficientBalance(intent);
                }
            } else {
                // productId is stored as a string and parsed to an int. The notification is
                // skipped when productId is null.
                if (presenter.productId != null) {
                    presenter.notifyPayResult(Integer.parseInt(presenter.productId));
                }
                // The global isTraced flag is set before onPaySuccess receives the queue message.
                AppState.isTraced = true;
                presenter.onPaySuccess(payResult.getData().getQueueMessage());

                // With isConfirm set, the message is toasted. Otherwise a dialog appears only for
                // a non-null, non-empty message.
                if (payResult.getData().getIsConfirm()) {
                    ToastUtil.show(presenter.context, payResult.getData().getViewTjResultMessage(), Toast.LENGTH_SHORT);
                } else if (!payResult.getData().getIsConfirm() &&
                        payResult.getData().getViewTjResultMessage() != null &&
                        !payResult.getData().getViewTjResultMessage().equals("")) {

                    new AlertDialogBuilder(presenter.context).build().setTitle("提示").setMessage(payResult.getData().getViewTjResultMessage())
                            .setPositiveButton("确定", null).show();

                }
            }
        } else {
            ToastUtil.show(presenter.context, payResult.getMsg(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable) {
        super.onFailure(i, s, throwable);
        AppLog.logInfo("aaaa", s + "<<<error>>>>" + throwable);
    }
}
