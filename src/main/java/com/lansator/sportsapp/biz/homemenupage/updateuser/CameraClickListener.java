/*
 * An action-sheet item that opens the system camera. The result comes back to the activity's
 * onActivityResult under request code 2.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

class CameraClickListener implements
        ActionSheetDialog.ActionSheetListener {
    final UpdateUserInfoActivity activity;

    CameraClickListener(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {

        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 2 must equal cameraRequestCode, because onActivityResult reads the camera's "data"
        // bitmap only under that code.
        activity.startActivityForResult(intent, 2);
    }
}
