/*
 * Handles the server reply to a start-live request. On failure it stops the live and shows the
 * error message in a dialog whose button finishes the activity. On success it parses the reply,
 * and only a parsed model with status 1 goes further. In that case the room id goes into the
 * config, the chat view is cleared and joined to that room, a chat listener is attached and the
 * start dialog is shown.
 */
package com.evvevel.upload;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.EvvevelMediaModel;
import com.lansator.sportsapp.widget.AlertDialogBuilder;

class StartLiveResponseListener extends AbStringHttpResponseListener {
    /**
     * Package-visible so that the chat listener and the dialog listener built here can reach the
     * activity.
     */
    final BasePublishDemo activity;

    StartLiveResponseListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // Stops the live with false before the dialog is built.
        activity.stopLive(false);

        activity.dialog = new AlertDialogBuilder(activity).build().setMessage(error.getMessage())
                .setPositiveButton("知道了", new ErrorDismissClickListener(this));
        activity.dialog.show();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        activity.mediaModel = JsonHelper.fromJsonLenient(content, EvvevelMediaModel.class);
        // A null model means the reply could not be used. The user gets a toast and no room state
        // changes.
        if (activity.mediaModel == null) {
            ToastUtil.showToast(activity, "同步直播室信息异常.", Toast.LENGTH_SHORT);
            return;
        }
        System.out.println(String.valueOf(activity.mediaModel.getData()));

        // Any status other than 1 shows the server's own message and leaves the room id as it was.
        if (activity.mediaModel.getStatus() != 1) {
            ToastUtil.showToast(activity, activity.mediaModel.getMsg(), Toast.LENGTH_SHORT);
            return;
        }

        // The room id must be stored first, because the next lines read the group id back from the
        // config.
        activity.config.setRoomId(activity.mediaModel.getData().getId());
        activity.dvChatLayout.clearMessages();
        activity.dvChatLayout.setGroupId(String.valueOf(activity.config.getRoomId()));

        activity.dvChatLayout.setLiveRoomNumberListener(new ChatRoomListener(this));

        activity.showLiveDialog("开始直播了!");
    }
}
