/*
 * Handles the server reply to a request that changes the display-win setting on
 * CattleManProductInfoActivity. A reply with status 1 flips the activity's local isDisplayWin flag
 * and confirms with a toast. Any other status shows the server's message, a null parse shows the
 * no-data string, and a network failure is passed to ErrorHandler.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class DisplayWinResponseListener extends AbStringHttpResponseListener {
    final CattleManProductInfoActivity activity;

    DisplayWinResponseListener(CattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ErrorHandler.handleError(activity, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BstReferalSetResultDatas result = JsonHelper.fromJsonLenient(content, BstReferalSetResultDatas.class);
        if (result != null) {
            if (result.getStatus() == 1) {
                // The flag is inverted rather than read from the response, so it stays in step
                // only if it matched the server before the request. manInfo and its data must
                // already be loaded.
                activity.manInfo.getData().setIsDisplayWin(!activity.manInfo.getData().isDisplayWin());
                ToastUtil.showToast(activity, "设置成功!", Toast.LENGTH_SHORT);
                return;
            }
            ToastUtil.showToast(activity, result.getMsg(), Toast.LENGTH_SHORT);
            return;
        }
        // Reached when parsing gives null, so the user sees the generic no-data resource instead
        // of a server message.
        ToastUtil.showToast(activity, R.string.nodata, Toast.LENGTH_SHORT);
    }
}
