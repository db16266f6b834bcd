/*
 * Action sheet item that opens the system camera through ACTION_IMAGE_CAPTURE from the score chat
 * fragment. The result comes back to that fragment's onActivityResult as request code 257.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class ScoreImageCaptureClickListener implements ActionSheetDialog.ItemClickCallback {
    final ScoreChatFragment fragment;

    ScoreImageCaptureClickListener(ScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        fragment.startActivityForResult(intent, 257);
    }
}
