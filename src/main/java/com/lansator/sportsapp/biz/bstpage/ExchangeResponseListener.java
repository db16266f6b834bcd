/*
 * Handles the server reply to an exchange request sent from MyCattleManProductInfoActivity. On
 * status 1 it closes the dialog and subtracts the requested points from the activity's ruralValue.
 * It then redraws the value label and shows a toast. The progress dialog is dismissed on both the
 * failure and success paths.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.text.Html;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstNiuManVbChange;
import com.lansator.sportsapp.model.JsonResult;

class ExchangeResponseListener extends AbStringHttpResponseListener {
    final MyCattleManProductInfoActivity activity;
    final String points;

    ExchangeResponseListener(MyCattleManProductInfoActivity activity, String points) {
        this.activity = activity;
        this.points = points;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.dismissProgressDialog();
        ErrorHandler.handleError(activity, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // Parsed as BstNiuManVbChange but held as JsonResult, so only the status and message are
        // read.
        JsonResult result = JsonHelper.fromJsonLenient(content, BstNiuManVbChange.class);
        if (result != null) {
            if (result.getStatus() == 1) {
                // points is the string given to the constructor. For example, ruralValue 120 and
                // points "20" leave 100. A non-integer string makes Integer.valueOf throw before
                // the label is updated.
                activity.signDialog.dismiss();
                // Deduct the exchanged points from the displayed value
                activity.ruralValue -= Integer.valueOf(points).intValue();
                activity.tvChangeBuySubscription.setText(Html.fromHtml("活跃值:  <font color='#FF9c25'>" + activity.ruralValue + "</font>"));
                ToastUtil.showToast(activity, "兑换成功!", 0);
            } else {
                ToastUtil.showToast(activity, result.getMsg(), 0);
            }
        } else {
            ToastUtil.showToast(activity, R.string.nodata, 0);
        }
        // Runs after every success branch, so the dialog closes whether the server accepted the
        // request or not.
        activity.dismissProgressDialog();
    }
}
