/*
 * Handles the reply to a request that toggles the display-win setting on
 * MyCattleManProductInfoActivity. Failures go to ErrorHandler. A successful parse with status 1
 * flips the flag in activity.niuManInfo and toasts success.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class CattleManDisplayWinResponseListener extends AbStringHttpResponseListener {
    final MyCattleManProductInfoActivity activity;
    CattleManDisplayWinResponseListener(MyCattleManProductInfoActivity activity) {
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
        // A null result shows the nodata string, and a status other than 1 toasts the server's
        // message.
        BstReferalSetResultDatas result = JsonHelper.fromJsonLenient(content, BstReferalSetResultDatas.class);
        if (result != null) {
            if (result.getStatus() == 1) {
                // Flips the cached flag instead of reading a value from the reply, e.g. false
                // becomes true.
                activity.niuManInfo.getData().setIsDisplayWin(!activity.niuManInfo.getData().isDisplayWin());
                ToastUtil.showToast(activity, "设置成功!", Toast.LENGTH_SHORT);
            } else {
                ToastUtil.showToast(activity, result.getMsg(), Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.showToast(activity, R.string.nodata, Toast.LENGTH_SHORT);
        }
    }
}
