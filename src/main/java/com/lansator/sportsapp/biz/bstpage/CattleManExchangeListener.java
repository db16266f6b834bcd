/*
 * Handles the HTTP reply to an activity-points exchange started from CattleManProductInfoActivity.
 * Status 1 closes the exchange dialog, takes the exchanged amount off the activity's rural count
 * and rewrites the points label; any other status shows the server's message. A failure goes to
 * ErrorHandler, and the progress dialog is dismissed on every path.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.text.Html;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstNiuManVbChange;

class CattleManExchangeListener extends AbStringHttpResponseListener {
    final CattleManProductInfoActivity activity;
    final String exchangeValue;

    CattleManExchangeListener(CattleManProductInfoActivity activity, String exchangeValue) {
        this.activity = activity;
        this.exchangeValue = exchangeValue;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        activity.dismissProgressDialog();
        ErrorHandler.handle(activity, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BstNiuManVbChange vb = JsonHelper.fromJsonLenient(content, BstNiuManVbChange.class);
        if (vb != null) {
            if (vb.getStatus() == 1) {
                activity.dialog.dismiss();
                // exchangeValue must parse as an integer, or Integer.valueOf throws; for example,
                // rural 500 and exchange "200" leave 300.
                activity.rural = activity.rural - Integer.valueOf(exchangeValue);
                activity.countrysideIntegral.setText(Html.fromHtml("活跃值:  <font color='#FF9c25'>" + activity.rural + "</font>"));
                ToastUtil.showToast(activity, "兑换成功!", 0);
            } else {
                ToastUtil.showToast(activity, vb.getMsg(), 0);
            }
        } else {
            ToastUtil.showToastRes(activity, R.string.nodata, 0);
        }
        activity.dismissProgressDialog();
    }
}
