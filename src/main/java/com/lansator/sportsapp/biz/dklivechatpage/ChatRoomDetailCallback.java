/*
 * Handles the chat room detail reply. It dismisses the progress dialog in both cases and shows the
 * alert on error. On success it stores the detail on the activity before binding it and loading
 * media info.
 */
package com.lansator.sportsapp.biz.dklivechatpage;

import android.os.Handler;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;

class ChatRoomDetailCallback implements ResultCallback<ChatRoomDetail.DataEntity> {
    final DKLiveActivity activity;

    ChatRoomDetailCallback(DKLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(ApiRequestResponse2<ChatRoomDetail.DataEntity> response) {
        activity.dismissProgressDialog();
        if (response.hasError()) {
            activity.showToast(response.getAlert());
        } else {
            activity.roomDetail = response.getData();
            activity.bindRoomDetail();
            activity.loadMediaInfo();
            // Speaker setup runs one second later, posted through a Handler on the calling
            // thread's looper.
            new Handler().postDelayed(new DelayedRefreshTask(this), 1000);
        }
    }
}
