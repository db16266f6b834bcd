/*
 * Runs after StoragePermissionDialogListener's read-storage request. It opens SelectMediaActivity
 * from the fragment, which it reaches through the owning listener, and expects a result back.
 */
package com.lansator.bst.biz.match;

import android.content.Intent;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class GalleryPermissionCallback implements PermissionGrantedCallback {
    final StoragePermissionDialogListener owner;

    GalleryPermissionCallback(StoragePermissionDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionResult(List<String> permissions, boolean isGranted) {
        Intent intent = SelectMediaActivity.newIntent(owner.fragment.getActivity(), 4);
        // The activity is started from the fragment rather than from its activity, so the result
        // tagged with request code 256 goes to the fragment's onActivityResult.
        owner.fragment.startActivityForResult(intent, 256);
    }
}
