/*
 * Runs when its action-sheet item is tapped. It asks for the write-external-storage permission
 * through the app's PermissionRequest builder and hands the outcome to CameraPermissionCallback,
 * which starts image capture from the fragment.
 */
package com.lansator.bst.biz.match;

import android.Manifest;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.lib.permission.PermissionRequest;

/**
 * 相机选择弹框
 */
class CameraDialogListener implements ActionSheetDialog.ItemClickCallback {
    final MatchInfoFragment fragment;

    CameraDialogListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        // The callback keeps a reference to this listener, which it later uses to reach the
        // fragment for startActivityForResult.
        new PermissionRequest.Builder(fragment.getActivity())
                .permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .deniedMessage("您已拒绝相关权限，请到设置页面打开所需权限")
                .onGranted(new CameraPermissionCallback(this))
                .request();
    }
}
