package com.lansator.bst.biz.dk.uploadphoto;

import android.content.Intent;

import com.lansator.sportsapp.widget.dialog.ActionSheetDialog;

/**
 * Gallery option of the source sheet: picks one image; onActivityResult reads its uri.
 */
class ImagePickClickListener implements ActionSheetDialog.ActionSheetListener {
    final UploadPhotoFragment fragment;

    ImagePickClickListener(UploadPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(int index) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        fragment.startActivityForResult(pickIntent, UploadPhotoFragment.REQUEST_PICK_IMAGE);
    }
}
