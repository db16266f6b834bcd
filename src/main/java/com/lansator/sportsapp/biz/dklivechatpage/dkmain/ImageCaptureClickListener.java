/*
 * Starts the system camera capture activity from the image source sheet with request code 257; the
 * result comes back to the fragment's onActivityResult.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.content.Intent;

import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

class ImageCaptureClickListener implements ActionSheetDialog.ActionSheetListener {
    final DKMainRoomFragment fragment;

    ImageCaptureClickListener(DKMainRoomFragment dkMainRoomFragment) {
        this.fragment = dkMainRoomFragment;
    }

    @Override
    public void onClick(int i) {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        fragment.startActivityForResult(intent, 257);
    }
}
