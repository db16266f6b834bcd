/*
 * Handles the view-confirm order response for NewSchemeAdapter. It shows a loading dialog during
 * the request, parses the body leniently into BstPayResult, and branches on status and then
 * viewTjResultState. State 405 either asks for confirmation, which resubmits through
 * ConfirmDialogListener, or only shows the message. Any other non-zero state opens the pay web
 * page unless the queue message id is already in AppState.uniqueStrings. State 0 counts as
 * purchased and triggers the broadcast, the event and the message.
 */
package com.lansator.sportsapp.biz.fragment.recomend;

import android.content.Intent;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.LoadingDialog;

import java.util.List;

class PurchaseResponseListener extends AbStringHttpResponseListener {
    final NewSchemeAdapter adapter;
    final String flag;

    PurchaseResponseListener(NewSchemeAdapter newSchemeAdapter, String flag) {
        this.adapter = newSchemeAdapter;
        this.flag = flag;
    }

    @Override
    public void onFailure(int statusCode, String str, Throwable th) {
        super.onFailure(statusCode, str, th);
    }

    @Override
    public void onFinish() {
        if (this.adapter.loadingDialog != null) {
            this.adapter.loadingDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        // The new dialog is stored on the adapter so that onFinish dismisses the one created for
        // this request.
        this.adapter.loadingDialog = new LoadingDialog(this.adapter.context);
        this.adapter.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String str) {
        BstPayResult bstPayResult = JsonHelper.fromJsonLenient(str, BstPayResult.class);
        // A body that can't be parsed is dropped without any message to the user.
        if (bstPayResult == null) {
            return;
        }
        if (bstPayResult.getStatus() == 1) {
            // 405 with isConfirm asks the user to confirm: 确定 resubmits with needConfirm "0" and
            // 取消 just closes. 405 without isConfirm only toasts the server message.
            if (bstPayResult.getData().getViewTjResultState() == 405) {
                if (bstPayResult.getData().getIsConfirm()) {
                    new AlertDialogBuilder(this.adapter.context).build().setTitle("提示").setMessage(bstPayResult.getData().getViewTjResultMessage()).setPositiveButton("确定", new ConfirmDialogListener(this)).setNegativeButton("取消", null).show();
                    return;
                } else {
                    ToastUtil.showToast(this.adapter.context, bstPayResult.getData().getViewTjResultMessage(), 0);
                    return;
                }
            }
            if (bstPayResult.getData().getViewTjResultState() != 0) {
                // The message id is compared as a string, so id 42 matches an entry "42". A match
                // shows a wait-and-retry toast instead of opening the pay page again.
                if (AppState.uniqueStrings.contains(String.valueOf(bstPayResult.getData().getQueueMessage().getMessageId()))) {
                    ToastUtil.showToast(this.adapter.context, "等到银联到账,请稍候点击!",0);
                } else {
                    // The pay page title and URL come from indexes 0 and 1 of getPayPageInfo("0").
                    // The product id is put as an int extra and the web service id as a String
                    // extra under "webserviceid".
                    List<String> payPageInfo = LoginChecker.getPayPageInfo("0");
                    Intent intent2 = new Intent(this.adapter.context, PayWebViewActivity.class);
                    intent2.putExtra("title", payPageInfo.get(0));
                    intent2.putExtra("url", payPageInfo.get(1));
                    intent2.putExtra("ProductId", this.adapter.productId);
                    intent2.putExtra("webserviceid", String.valueOf(this.adapter.webServiceId));
                    this.adapter.context.startActivity(intent2);
                }
            }else {
                // The broadcast is sent first, then isTraced is set true, and notifyPlaySuccess
                // posts the EventBus event and resets isTraced to false.
                this.adapter.reloadAfterPurchase(this.adapter.productId);
                AppState.isTraced = true;
                this.adapter.notifyPlaySuccess(bstPayResult.getData().getQueueMessage());
                // With isConfirm the message is shown as a toast. Without it, a non-empty message
                // gets a one-button dialog, and a null or empty message shows nothing.
                if (bstPayResult.getData().getIsConfirm()) {
                    ToastUtil.showToast(this.adapter.context, bstPayResult.getData().getViewTjResultMessage(), 0);
                }else if (!bstPayResult.getData().getIsConfirm() && bstPayResult.getData().getViewTjResultMessage()!=null && !bstPayResult.getData().getViewTjResultMessage().equals("")){
                    new AlertDialogBuilder(this.adapter.context).build().setTitle("提示").setMessage(bstPayResult.getData().getViewTjResultMessage()).setPositiveButton("确定", null).show();
                }
            }
        } else {
            // Any status other than 1 toasts the response's msg.
            ToastUtil.showToast(this.adapter.context, bstPayResult.getMsg(), 0);
        }
    }
}
