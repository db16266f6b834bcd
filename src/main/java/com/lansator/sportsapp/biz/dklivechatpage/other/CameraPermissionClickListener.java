/*
 * Action-sheet item handler that asks for external storage write permission and, when granted,
 * hands over to CameraPermissionCallback to start image capture.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.lib.permission.PermissionRequest;

class CameraPermissionClickListener implements ActionSheetDialog.ItemClickCallback {
    final DKChatEditorManager manager;

    CameraPermissionClickListener(DKChatEditorManager manager) {
        this.manager = manager;
    }

    @Override
    public void onItemClick(View v, ActionSheetDialog.Item item) {
        // The callback is given this listener, not the manager, and reaches the activity through
        // its manager field.
        new PermissionRequest.Builder(manager.activity)
                .permissions(new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE"})
                .deniedMessage("您已拒绝相关权限，请到设置页面打开所需权限")
                .onGranted(new CameraPermissionCallback(this))
                .request();
    }
}
