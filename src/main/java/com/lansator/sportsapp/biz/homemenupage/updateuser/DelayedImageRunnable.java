package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.content.Intent;
import android.provider.MediaStore;

import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

/**
 * The "从相册里获取" option of the avatar picker: picks an image from the gallery, returned under
 * request code 1 (galleryRequestCode).
 */
class DelayedImageRunnable implements ActionSheetDialog.ActionSheetListener {
    final UpdateUserInfoActivity activity;

    DelayedImageRunnable(UpdateUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 1);
    }
}
