/*
 * Handles the response of a payment request for an AdapterHost, showing and dismissing the host's
 * loading dialog around the call. A successful body is parsed leniently into BstPayResult and
 * dispatched on its status and on the data's view result state. State 405 shows a confirm dialog
 * or a toast. Other non-zero states open the pay web page unless the queue message id is already
 * recorded. State 0 marks the product paid and shows the queue message. A status other than 1
 * shows the result's msg as a toast.
 */
package com.lansator.sportsapp.adapter;

import android.content.Intent;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.LoadingDialog;

import java.util.List;

class PayResultListener extends AbStringHttpResponseListener {
    final AdapterHost host;
    final String payTag;

    PayResultListener(AdapterHost host, String payTag) {
        this.host = host;
        this.payTag = payTag;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        if (host.loadingDialog != null) {
            host.loadingDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        host.loadingDialog = new LoadingDialog(host.context);
        host.loadingDialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        AppLog.logInfo("aaaa", "支付返回内容》》》" + content);
        BstPayResult bstPayResult = JsonHelper.fromJsonLenient(
                content, BstPayResult.class);
        // A null parse result ends handling with no toast or dialog.
        if (bstPayResult == null) {
            return;
        }

        if (bstPayResult.getStatus() == 1) {
            // getData() is used without a null check, so a status-1 result must carry data.
            if (bstPayResult.getData().getViewTjResultState() == 405) {
                if (bstPayResult.getData().getIsConfirm()) {
                    new AlertDialogBuilder(host.context).build()
                            .setTitle("提示")
                            .setMessage(bstPayResult.getData().getViewTjResultMessage())
                            .setPositiveButton("确定", new PayConfirmListener(PayResultListener.this))
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    ToastUtil.show(host.context,
                            bstPayResult.getData().getViewTjResultMessage(), Toast.LENGTH_SHORT);
                }
            } else if (bstPayResult.getData().getViewTjResultState() != 0) {
                // When the queue message id is already in AppState.uniqueStrings, a toast asks the
                // user to wait and the web page is not opened.
                if (AppState.uniqueStrings.contains(String.valueOf(bstPayResult.getData().getQueueMessage().getMessageId()))) {
                    ToastUtil.show(host.context, "等到银联到账,请稍候点击!", Toast.LENGTH_SHORT);
                    return;
                }
                // first entry is the page title, second the pay url
                List<String> links = LoginChecker.getPayLinks("0");

                // links must hold at least two entries, since indices 0 and 1 are both read for
                // the extras.
                Intent intent = new Intent(host.context,
                        PayWebViewActivity.class);
                intent.putExtra("title", links.get(0));
                intent.putExtra("url", links.get(1));
                intent.putExtra("ProductId", host.productId);
                // The order id is sent as a string, and the product id is passed as the host holds
                // it.
                intent.putExtra("webserviceid", host.orderId + "");
                host.context.startActivity(intent);
            } else {
                // For state 0 the host records the product as paid and AppState.isTraced is set
                // before the queue message is shown.
                host.markPaid(host.productId);
                AppState.isTraced = true;

                host.showQueueMessage(bstPayResult.getData().getQueueMessage());

                // When confirm is set the message is toasted; otherwise it appears in a dialog,
                // and only when it is non-null and non-empty.
                if (bstPayResult.getData().getIsConfirm()) {
                    ToastUtil.show(host.context,
                            bstPayResult.getData().getViewTjResultMessage(), Toast.LENGTH_SHORT);
                } else if (!bstPayResult.getData().getIsConfirm()) {
                    if (bstPayResult
                            .getData().getViewTjResultMessage() != null
                            && !bstPayResult.getData()
                            .getViewTjResultMessage().equals("")) {
                        new AlertDialogBuilder(host.context)
                                .build()
                                .setTitle("提示")
                                .setMessage(
                                        bstPayResult.getData()
                                                .getViewTjResultMessage())
                                .setPositiveButton("确定", null).show();
                    }
                }
            }
        } else {
            ToastUtil.show(host.context, bstPayResult.getMsg(), Toast.LENGTH_SHORT);
        }
    }
}
