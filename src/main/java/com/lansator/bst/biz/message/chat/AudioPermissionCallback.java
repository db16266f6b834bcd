/*
 * Handles the result of a permission request: only when every requested permission is granted does
 * it switch the chat fragment to audio mode, showing the record button in place of the text input.
 */
package com.lansator.bst.biz.message.chat;

import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class AudioPermissionCallback implements PermissionGrantedCallback {
    final MessageChatFragment fragment;

    AudioPermissionCallback(MessageChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionResult(List<String> list, boolean allGranted) {
        // On any denial nothing changes and the fragment stays in text mode.
        if (allGranted) {
            fragment.mAudioRecordIv.setImageResource(R.drawable.icon_dk_recorder_btn);
            fragment.mAudioRecordBtn.setVisibility(View.VISIBLE);
            fragment.mInputEdt.setVisibility(View.GONE);
            fragment.audioMode = true;
        }
    }
}
