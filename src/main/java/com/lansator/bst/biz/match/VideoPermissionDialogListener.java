/*
 * Runs when its action-sheet item is tapped. It asks for the read-external-storage permission
 * through the PermissionRequest builder and passes the outcome to VideoCapturePermissionCallback,
 * which starts video capture.
 */
package com.lansator.bst.biz.match;

import android.Manifest;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.lib.permission.PermissionRequest;

class VideoPermissionDialogListener implements ActionSheetDialog.ItemClickCallback {
    final MatchInfoFragment fragment;

    VideoPermissionDialogListener(MatchInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        // The builder gets the fragment's activity as its host, and the callback reaches the
        // fragment through this listener.
        new PermissionRequest.Builder(fragment.getActivity())
                .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .deniedMessage("您已拒绝相关权限，请到设置页面打开所需权限")
                .onGranted(new VideoCapturePermissionCallback(this))
                .request();
    }
}
