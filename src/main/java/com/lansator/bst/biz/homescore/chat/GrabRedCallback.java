/*
 * Handles the reply to a red-packet grab request. It always hides the keyboard first. A request
 * error or an empty status shows the same retry toast. Otherwise it maps the status string to one
 * of two view calls, passing along the ExtData from the tapped message.
 */
package com.lansator.bst.biz.homescore.chat;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.util.ToastUtil;

class GrabRedCallback implements ResultCallback<DkGrabRedResult> {
    final ScoreChatPresenter presenter;

    final ExtData extData;

    GrabRedCallback(ScoreChatPresenter scoreChatPresenter, ExtData extData) {
        this.presenter = scoreChatPresenter;
        this.extData = extData;
    }

    @Override
    public void onResult(ApiRequestResponse2<DkGrabRedResult> apiRequestResponse2) {
        // Runs before any check, so the keyboard is hidden even on failure.
        presenter.view.hideKeyboard();
        if (apiRequestResponse2.hasError()) {
            ToastUtil.getInstance(this.presenter.context).show("加载失败，请重新点击");
            return;
        }
        DkGrabRedResult dkGrabRedResult = apiRequestResponse2.getData();
        // The inner data entity is read without a null check; only its status is tested.
        DkGrabRedResult.DataEntity dataEntity = dkGrabRedResult.getData();
        if (TextUtils.isEmpty(dataEntity.getStatus())) {
            ToastUtil.getInstance(this.presenter.context).show("加载失败，请重新点击");
            return;
        } else {
            // Statuses 0, 2 and 4 call showGrabResult with false, 3 calls it with true, and 1
            // shows the red packet instead. Any other status string shows nothing.
            switch (dataEntity.getStatus()) {
                case "0": {
                    this.presenter.view.showGrabResult(false, this.extData, dkGrabRedResult);
                    return;
                }
                case "1": {
                    this.presenter.view.showRedPacket(dataEntity);
                    return;
                }
                case "2": {
                    this.presenter.view.showGrabResult(false, this.extData, dkGrabRedResult);
                    return;
                }
                case "3": {
                    this.presenter.view.showGrabResult(true, this.extData, dkGrabRedResult);
                    return;
                }
                case "4": {
                    this.presenter.view.showGrabResult(false, this.extData, dkGrabRedResult);
                    return;
                }
            }
            return;
        }
    }
}
