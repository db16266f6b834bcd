/*
 * Switches the chat editor between text entry and voice recording when the permission result
 * arrives, swapping the mPropIv icon and showing either the text field or the record button.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class AudioToggleCallback implements PermissionGrantedCallback {
    final DKChatEditorManager manager;

    AudioToggleCallback(DKChatEditorManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPermissionResult(List<String> permissionList, boolean isGranted) {
        // busy is flipped first and the views follow its new value: true shows the record button
        // with the input icon, false restores the text field with the recorder icon.
        manager.busy = !manager.busy;
        if (manager.busy) {
            manager.mPropIv.setImageResource(R.drawable.icon_dk_input_btn);
            manager.mEditEdt.setVisibility(View.GONE);
            manager.mAudioRecordBtn.setVisibility(View.VISIBLE);
        } else {
            manager.mPropIv.setImageResource(R.drawable.icon_dk_recorder_btn);
            manager.mEditEdt.setVisibility(View.VISIBLE);
            manager.mAudioRecordBtn.setVisibility(View.GONE);
        }
    }
}
