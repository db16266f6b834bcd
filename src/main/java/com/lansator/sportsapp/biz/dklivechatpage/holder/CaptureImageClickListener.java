/*
 * Opens the device camera when its action-sheet item is tapped, starting the capture through the
 * holder's activity with request code 4353, which PickMediaClickListener's 4352 does not share.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;

class CaptureImageClickListener implements ActionSheetDialog.ItemClickCallback {
    final VideoPlayerHolder holder;

    CaptureImageClickListener(VideoPlayerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        holder.activity.startActivityForResult(intent, 4353);
    }
}
