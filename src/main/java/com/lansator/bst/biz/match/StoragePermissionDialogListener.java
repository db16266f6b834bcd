/*
 * Runs when its action-sheet item is tapped. It asks for the read-external-storage permission
 * through the PermissionRequest builder and passes the outcome to GalleryPermissionCallback, which
 * opens the media picker from the fragment.
 */
package com.lansator.bst.biz.match;

import android.Manifest;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.lib.permission.PermissionRequest;

/**
 * 读取存储权限回调
 */
class StoragePermissionDialogListener implements ActionSheetDialog.ItemClickCallback {
    final MatchInfoFragment fragment;

    StoragePermissionDialogListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        // The callback keeps this listener so it can reach the fragment when the permission result
        // arrives.
        new PermissionRequest.Builder(fragment.getActivity())
                .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .deniedMessage("您已拒绝读取储存权限，请到设置页面打开所需权限")
                .onGranted(new GalleryPermissionCallback(this))
                .request();
    }
}
