/*
 * Handles the server reply to BuyTipsDialog.submitPayment. onStart and onFinish show and dismiss a
 * LoadingDialog kept in the dialog's progressDialog field. onSuccess picks one outcome: an error
 * toast, a confirmation dialog or toast for state 405, a pay web page for any other nonzero state,
 * or, for state 0, a success broadcast, a sendPlaySuccess event, a refresh callback and a closing
 * message.
 */
package com.lansator.sportsapp.util;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.SimpleArrayMap;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstPayResult;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.widget.AlertDialogBuilder;
import com.lansator.sportsapp.widget.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class PayResponseListener extends AbStringHttpResponseListener {

    final BuyTipsDialog dialog;

    /**
     * Holds the value BuyTipsDialog passes as its web service id; it is the key for the pay page
     * lookup.
     */
    final long productId;

    PayResponseListener(BuyTipsDialog buytipsdialog, long l)
    {
        dialog = buytipsdialog;
        productId = l;
    }

    @Override
    public void onFailure(int i, String s, Throwable throwable)
    {
        super.onFailure(i, s, throwable);
    }

    @Override
    public void onFinish()
    {
        if (dialog.progressDialog != null)
        {
            dialog.progressDialog.dismissLoading();
        }
    }

    @Override
    public void onStart()
    {
        // A new LoadingDialog replaces any earlier one in the shared field, so onFinish dismisses
        // only the latest.
        dialog.progressDialog = new LoadingDialog(dialog.context);
        dialog.progressDialog.showLoading();
    }

    @Override
    public void onSuccess(int i, String s)
    {
        AppLog.logInfo("aaa", (new StringBuilder()).append("\u8D2D\u4E70\u8FD4\u56DE\u7684\u6570\u636E\u300B\u300B").append(s).toString());
        BstPayResult bstpayresult = (BstPayResult)JsonHelper.fromJsonLenient(s, BstPayResult.class);
        // A body that cannot be parsed ends handling with no message.
        if (bstpayresult == null)
        {
            return;
        }
        if (bstpayresult.getStatus() == 1)
        {
            // State 405 with isConfirm shows the buy-tips dialog, whose confirm button resubmits
            // with needConfirm "0"; without isConfirm the message is only toasted.
            if (bstpayresult.getData().getViewTjResultState() == 405)
            {
                if (bstpayresult.getData().getIsConfirm())
                {
                    dialog.showBuyTips(bstpayresult.getData().getViewTjResultMessage());
                    return;
                } else
                {
                    ToastUtil.showToast(dialog.context, bstpayresult.getData().getViewTjResultMessage(), 0);
                    return;
                }
            }
        } else
        {
            ToastUtil.showToast(dialog.context, bstpayresult.getMsg(), 0);
            return;
        }
        if (bstpayresult.getData().getViewTjResultState() != 0)
        {
            // A message id already in AppState.uniqueStrings stops here with a fixed toast instead
            // of opening the pay page again.
            if (AppState.uniqueStrings.contains(String.valueOf(bstpayresult.getData().getQueueMessage().getMessageId())))
            {
                ToastUtil.showToast(dialog.context, "\u7B49\u5230\u94F6\u8054\u5230\u8D26,\u8BF7\u7A0D\u5019\u70B9\u51FB!", 0);
                return;
            }
            // The first entry of the looked-up list is the page title and the second is the URL,
            // so the list needs at least two entries.
            List<String> list = LoginChecker.getPayPageInfo(String.valueOf(productId));
            Intent intent = new Intent(dialog.context, PayWebViewActivity.class);
            intent.putExtra("title", list.get(0));
            intent.putExtra("url", list.get(1));
            intent.putExtra("ProductId", dialog.productId);
            intent.putExtra("webserviceid", String.valueOf(dialog.webServiceId));
            dialog.context.startActivity(intent);
            return;
        }
        dialog.sendPayBroadcast();
        // isTraced is set to true only for the duration of the post and reset right after.
        AppState.isTraced = true;
        EventBus.getDefault().post(new sendPlaySuccess());
        AppState.isTraced = false;
        // The refresh callback receives a map whose type entry is "999".
        SimpleArrayMap map = new ArrayMap<>();
        map.put("type", "999");
        dialog.refreshListener.onValue(map);
        // With isConfirm the message is toasted; without it a non-empty message appears in a
        // one-button alert dialog, and a null or empty message shows nothing.
        if (bstpayresult.getData().getIsConfirm())
        {
            ToastUtil.showToast(dialog.context, bstpayresult.getData().getViewTjResultMessage(), 0);
        } else
        if (!bstpayresult.getData().getIsConfirm() && bstpayresult.getData().getViewTjResultMessage() != null && !bstpayresult.getData().getViewTjResultMessage().equals(""))
        {
            (new AlertDialogBuilder(dialog.context)).build().setTitle("\u63D0\u793A").setMessage(bstpayresult.getData().getViewTjResultMessage()).setPositiveButton("\u786E\u5B9A", null).show();
            return;
        }
    }
}
