/*
 * Handles the reply to a red packet status request. The JSON is parsed leniently, and a retry
 * toast is shown when the reply or its status is missing. Otherwise the status code picks a
 * screen, and the loading indicator is handled in onStart and onFinish.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.text.TextUtils;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.socket.ExtData;

class GrabRedResponseListener extends AbStringHttpResponseListener {
    final DKMainRoomFragment fragment;
    final ExtData extData;

    GrabRedResponseListener(DKMainRoomFragment dkMainRoomFragment, ExtData extData) {
        this.fragment = dkMainRoomFragment;
        this.extData = extData;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        DkGrabRedResult result = JsonHelper.fromJsonLenient(content, DkGrabRedResult.class);
        if (result == null) {
            fragment.showToast("加载失败，请重新点击");
            return;
        }

        DkGrabRedResult.DataEntity dataEntity = result.getData();
        if (dataEntity == null || TextUtils.isEmpty(dataEntity.getStatus())) {
            fragment.showToast("加载失败，请重新点击");
            return;
        }

        // Status "1" opens the detail screen; "0", "2" and "4" show the grab dialog as not
        // grabbed; "3" shows it as grabbed; any other status does nothing.
        switch (dataEntity.getStatus()) {
            case "1":
                fragment.openRedDetail(dataEntity);
                break;
            case "0":
            case "2":
                fragment.showGrabResultDialog(false, extData, result);
                break;
            case "3":
                fragment.showGrabResultDialog(true, extData, result);
                break;
            case "4":
                fragment.showGrabResultDialog(false, extData, result);
                break;
        }
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Dismisses the loading indicator when the request ends.
        fragment.dismissLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        fragment.hideLoadingHelper();
    }
}
