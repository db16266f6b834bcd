/*
 * Handles the server reply to a description edit made in MyCattleManProductInfoActivity. On status
 * 1 it closes the edit dialog and stores the submitted text in the activity's loaded info, then
 * redraws it through refreshDesc. Other outcomes show the server message, the no-data string, or
 * ErrorHandler's handling of a failure.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class ModifyDescResponseListener
        extends AbStringHttpResponseListener {
    final MyCattleManProductInfoActivity activity;
    final String desc;

    ModifyDescResponseListener(MyCattleManProductInfoActivity activity, String desc) {
        this.activity = activity;
        this.desc = desc;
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
                activity.signDialog.dismiss();
                // The stored text is the desc captured at construction, not anything echoed by the
                // server.
                activity.niuManInfo.getData().setDesc(desc);
                ToastUtil.showToast(activity, "修改成功!", Toast.LENGTH_SHORT);
                // Called after the model update so the view reads the new text.
                activity.refreshDesc();
                return;
            }
            ToastUtil.showToast(activity, result.getMsg(), Toast.LENGTH_SHORT);
            return;
        }
        ToastUtil.showToast(activity, R.string.nodata, Toast.LENGTH_SHORT);
    }
}
