/*
 * Handles the HTTP response for updating a description on `CattleManProductInfoActivity`. On
 * success it parses the body into `BstReferalSetResultDatas`. Status 1 closes the activity's
 * dialog, stores the new text in `manInfo`, confirms with a toast and re-renders the description.
 * Any other status toasts the server message, an unparseable body toasts `R.string.nodata`, and
 * transport failures go to `ErrorHandler`.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.BstReferalSetResultDatas;

class DescUpdateResponseListener extends AbStringHttpResponseListener {
    final CattleManProductInfoActivity activity;
    /**
     * The text that was sent; it is written into the local model only after the server accepts it.
     */
    final String description;

    DescUpdateResponseListener(CattleManProductInfoActivity activity, String description) {
        this.activity = activity;
        this.description = description;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        ErrorHandler.handleError(activity, error);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        BstReferalSetResultDatas resultDatas = JsonHelper.parseObject(content,
                BstReferalSetResultDatas.class);
        if (resultDatas != null) {
            if (resultDatas.getStatus() == 1) {
                activity.dialog.dismiss();
                // Only the in-memory model is updated; `renderDescription` then redraws from it.
                activity.manInfo.getData().setDesc(description);
                ToastUtil.show(activity, "修改成功!", Toast.LENGTH_SHORT);
                activity.renderDescription();
            } else {
                ToastUtil.show(activity, resultDatas.getMsg(), Toast.LENGTH_SHORT);
            }
        } else {
            ToastUtil.show(activity, R.string.nodata, Toast.LENGTH_SHORT);
        }
    }
}
