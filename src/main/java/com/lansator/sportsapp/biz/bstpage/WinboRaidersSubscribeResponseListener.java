/*
 * Handles the reply to one of several subscription requests sent by WinboRaidersActivity, each
 * with its own index. A success toasts, and the reply for the last index also closes the progress
 * dialog and rebuilds the views. A failure closes the dialog and goes to ErrorHandler.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class WinboRaidersSubscribeResponseListener extends AbStringHttpResponseListener {
    final WinboRaidersActivity activity;
    /**
     * Position of this request among activity.productCount requests, from 0 to productCount - 1.
     */
    final int index;

    WinboRaidersSubscribeResponseListener(WinboRaidersActivity winboRaidersActivity, int i) {
        this.activity = winboRaidersActivity;
        this.index = i;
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
        BstReferalSetResultDatas result = JsonHelper.fromJsonLenient(content, BstReferalSetResultDatas.class);

        if (result != null) {
            if (result.getStatus() == 1) {
                Toast.makeText(activity, "订阅成功!", Toast.LENGTH_SHORT).show();
                // the last subscription request finished
                if (this.index == this.activity.productCount - 1) {
                    this.activity.dismissProgressDialog();
                    activity.initViews();
                }
            } else {
                // A rejected subscription toasts the server message with LENGTH_LONG rather than
                // LENGTH_SHORT.
                ToastUtil.showToast(activity, result.getMsg(), Toast.LENGTH_LONG);
            }
        } else {
            // A reply that does not parse shows nodata and, like a rejected one, leaves the
            // progress dialog open.
            ToastUtil.showToast(activity, R.string.nodata, Toast.LENGTH_SHORT);
        }
    }
}
