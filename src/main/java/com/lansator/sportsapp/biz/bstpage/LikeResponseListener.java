/*
 * Handles the server reply to a like request from CattleManProductInfoActivity. On status 1 it
 * marks the loaded info as liked, toasts, and updates the like count. A non-1 status shows the
 * server message, a null parse shows the no-data string, and a failure goes to ErrorHandler.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class LikeResponseListener extends AbStringHttpResponseListener {
    final CattleManProductInfoActivity activity;

    LikeResponseListener(CattleManProductInfoActivity activity) {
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
                // The flag is set to true, not toggled, so this reply can only record a like,
                // never an unlike.
                activity.manInfo.getData().setIsGood(true);
                ToastUtil.showToast(activity, "成功点赞!", Toast.LENGTH_SHORT);
                // The value passed is always true here, because it was set on the line above.
                activity.adjustLikeCount(activity.manInfo.getData().isGood());
                return;
            }
            ToastUtil.showToast(activity, result.getMsg(), Toast.LENGTH_SHORT);
            return;
        }
        ToastUtil.showToast(activity, R.string.nodata, Toast.LENGTH_SHORT);
    }
}
