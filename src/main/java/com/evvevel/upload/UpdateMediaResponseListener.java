/*
 * Handles the server reply to a live-room update request of the kind given by mode. A failure
 * stops the live and passes the error to ErrorHandler. A reply that cannot be parsed shows a toast
 * and ends the chat view's load-more state. A reply with status 1 in mode 2 clears the stored room
 * id.
 */
package com.evvevel.upload;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.EvvevelUpdateMediaModel;

class UpdateMediaResponseListener extends AbStringHttpResponseListener {
    private final BasePublishDemo activity;
    private final int mode;

    UpdateMediaResponseListener(BasePublishDemo activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {

        // This path passes true to stopLive, while the start-live failure path passes false.
        activity.stopLive(true);

        ErrorHandler.handleError(activity, error);

    }

    @Override
    public void onSuccess(int statusCode, String content) {

        EvvevelUpdateMediaModel model = JsonHelper.fromJsonLenient(content,
                EvvevelUpdateMediaModel.class);

        if (model == null) {
            ToastUtil.showToast(activity, "同步直播室信息异常.", Toast.LENGTH_SHORT);
            activity.dvChatLayout.finishLoadMore();
            return;
        }

        // Only this combination changes state. For example, status 1 in mode 1 keeps the room id,
        // and any other status leaves the config as it is.
        if ((model.getStatus() == 1) && (mode == 2)) {
            activity.config.setRoomId("");
        }
    }
}
