/*
 * Handles the red packet grab response. It first hides the loading indicator that
 * ChatPresenter.grabRedPacket showed. It shows a toast on a request error or an empty status.
 * Otherwise it maps the status string to a view call, passing along the ExtData captured at
 * construction.
 */
package com.lansator.bst.biz.dk.liveroom.chat;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.socket.ExtData;
import com.lansator.sportsapp.util.ToastUtil;

class GrabRedCallback implements ResultCallback<DkGrabRedResult> {
    final ChatPresenter presenter;
    final ExtData extData;

    GrabRedCallback(ChatPresenter presenter, ExtData extData) {
        this.presenter = presenter;
        this.extData = extData;
    }

    @Override
    public void onResult(ApiRequestResponse2<DkGrabRedResult> response) {
        presenter.view.hideLoading();

        if(response.hasError()){
            ToastUtil.with(presenter.view.getContext()).show("");
            return;
        }

        DkGrabRedResult result = response.getData();
        DkGrabRedResult.DataEntity entity = result.getData();

        if(TextUtils.isEmpty(entity.getStatus())) {
            ToastUtil.with(presenter.view.getContext()).show("");
            return;
        }

        // Status "1" opens the red packet detail; "3" shows the grab result with true; "0", "2"
        // and "4" show it with false. Any other status matches no case, so the view gets no call
        // after hideLoading.
        switch (entity.getStatus()) {
            case "0":
                presenter.view.showGrabResult(false, extData, result);
                return;
            case "1":
                presenter.view.showRedDetail(entity);
                return;
            case "2":
                presenter.view.showGrabResult(false, extData, result);
                return;
            case "3":
                presenter.view.showGrabResult(true, extData, result);
                return;
            case "4":
                presenter.view.showGrabResult(false, extData, result);
                return;
        }


    }
}
