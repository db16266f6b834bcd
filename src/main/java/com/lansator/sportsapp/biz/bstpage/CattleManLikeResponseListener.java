/*
 * Handles the reply to a like request on MyCattleManProductInfoActivity. Failures go to
 * ErrorHandler. Status 1 marks the item liked, toasts and updates the like count.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class CattleManLikeResponseListener extends AbStringHttpResponseListener {
    final MyCattleManProductInfoActivity activity;
    CattleManLikeResponseListener(MyCattleManProductInfoActivity activity) {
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
        // A null parse gives the nodata toast, and other statuses show getMsg().
        BstReferalSetResultDatas result = JsonHelper.fromJsonLenient(content, BstReferalSetResultDatas.class);
        if (result != null) {
            if (result.getStatus() == 1) {
                // Unlike the follow and display-win listeners, the flag is set to true rather than
                // toggled, so a second success keeps it true and passes true to updateLikeCount
                // again.
                activity.niuManInfo.getData().setIsGood(true);
                ToastUtil.showToast(activity, "成功点赞!", Toast.LENGTH_SHORT);
                activity.updateLikeCount(activity.niuManInfo.getData().isGood());
            } else {
                ToastUtil.showToast(activity, result.getMsg(), Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.showToast(activity, R.string.nodata, Toast.LENGTH_SHORT);
        }
    }
}
