/*
 * Handles the save item of the long-press sheet: it asks for external storage write permission,
 * and on grant SaveGrantedCallback starts the save. The denied message is the text configured for
 * the refused case.
 */
package com.lansator.bst.common;

import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.lib.permission.PermissionRequest;

class SaveOptionClickListener implements ActionSheetDialog.ItemClickCallback {
    final ImageBrowserActivity activity;

    SaveOptionClickListener(ImageBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        (new PermissionRequest.Builder(this.activity))
                .permissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})
                .deniedMessage("您已拒绝写入储存权限，请到设置页面打开所需权限")
                .onGranted(new SaveGrantedCallback(this)).request();
    }
}
