/*
 * Opens the device camera when the action sheet's camera option is tapped. The capture is started
 * through the chat room fragment, so the result is delivered back to that fragment with request
 * code 257.
 */
package com.lansator.sportsapp.biz.dklivechatpage.chatroom;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

/** 照相机点击回调 */
class CameraCaptureOptionListener implements ActionSheetDialog.ActionSheetListener {
    final DKChatRoomFragment fragment;
    CameraCaptureOptionListener(DKChatRoomFragment fragment) {
        this.fragment=fragment;
    }
    @Override
    public void onClick(int which) {
        // 打开照相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fragment.startActivityForResult(intent, 257);
    }
}
