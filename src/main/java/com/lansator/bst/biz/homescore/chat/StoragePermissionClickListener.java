/*
 * Part of the match chat fragment's media action sheet. Each tap builds a new PermissionRequest
 * for the fragment's activity, with the permission and the denied text set on the builder.
 */
package com.lansator.bst.biz.homescore.chat;

import android.Manifest;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.lib.permission.PermissionRequest;

/**
 * Action sheet item that asks for storage read access. It hands the grant result to
 * CameraPermissionCallback.
 */
class StoragePermissionClickListener implements ActionSheetDialog.ItemClickCallback {
    final MatchScoreChatFragment fragment;

    StoragePermissionClickListener(MatchScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        // CameraPermissionCallback is given this listener and reaches the fragment through it. The
        // denied text is a general one, unlike the storage-specific text of the image and video
        // pick items.
        new PermissionRequest.Builder(fragment.getActivity())
                .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .deniedMessage("您已拒绝相关权限，请到设置页面打开所需权限")
                .onGranted(new CameraPermissionCallback(this))
                .request();
    }
}
