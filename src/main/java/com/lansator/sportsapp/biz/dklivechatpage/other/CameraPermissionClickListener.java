package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.lib.permission.PermissionRequester;

class CameraPermissionClickListener implements ActionSheetDialog.ItemClickCallback {
    final DKChatEditorManager manager;

    CameraPermissionClickListener(DKChatEditorManager manager) {
        this.manager = manager;
    }

    @Override
    public void onItemClick(View v, ActionSheetDialog.Item item) {
        // Requests write-storage access and passes the result to CameraPermissionCallback, which
        // opens the camera only if granted. The rationale points the user to settings.
        new PermissionRequester.PermissionRequestBuilder(manager.activity)
                .withPermissions(new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE"})
                .rationale("您已拒绝相关权限，请到设置页面打开所需权限")
                .callback(new CameraPermissionCallback(this))
                .request();
    }
}
