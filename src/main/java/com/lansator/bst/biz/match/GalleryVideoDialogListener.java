/*
 * Runs when its action-sheet item is tapped. It asks for the read-external-storage permission
 * through the PermissionRequest builder and passes the outcome to GalleryVideoPermissionCallback,
 * which opens the media picker.
 */
package com.lansator.bst.biz.match;

import android.Manifest;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.lib.permission.PermissionRequest;

class GalleryVideoDialogListener implements ActionSheetDialog.ItemClickCallback {
    final MatchInfoFragment fragment;

    GalleryVideoDialogListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        // The refusal message goes to the builder, and the callback registered through onGranted
        // receives the request's outcome.
        new PermissionRequest.Builder(fragment.getActivity())
                .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .deniedMessage("您已拒绝读取储存权限，请到设置页面打开所需权限")
                .onGranted(new GalleryVideoPermissionCallback(this))
                .request();
    }
}
