/*
 * Switches the chat fragment into audio mode once every requested permission is granted: the
 * recorder icon is set, the record button appears, the text input is hidden and audioMode is set.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class RecorderPermissionCallback implements PermissionGrantedCallback {
    final DkChatFragment fragment;

    RecorderPermissionCallback(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void onPermissionResult(List<String> grantedPermissions, boolean isAll) {
        if (isAll) {
            fragment.audioRecordIcon.setImageResource(R.drawable.icon_dk_recorder_btn);
            fragment.audioRecordButton.setVisibility(View.VISIBLE);
            fragment.inputEdit.setVisibility(View.GONE);
            fragment.audioMode = true;
        }
    }
}
