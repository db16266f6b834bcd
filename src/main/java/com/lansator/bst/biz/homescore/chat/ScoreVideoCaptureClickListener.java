/*
 * Action sheet item that starts ACTION_VIDEO_CAPTURE from the score chat fragment. The result
 * comes back as request code 272, the same code the match chat's VideoCapturePermissionCallback
 * uses.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class ScoreVideoCaptureClickListener implements ActionSheetDialog.ItemClickCallback {
    final ScoreChatFragment fragment;

    ScoreVideoCaptureClickListener(ScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        fragment.startActivityForResult(intent, 272);
    }
}
