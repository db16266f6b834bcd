/*
 * Action sheet item that requests READ_EXTERNAL_STORAGE for the match chat fragment and, through
 * ImagePickPermissionCallback, opens SelectMediaActivity with argument 4 and request code 256.
 */
package com.lansator.bst.biz.homescore.chat;

import android.Manifest;
import android.view.View;

import com.lansator.bst.common.ui.dialog.ActionSheetDialog;
import com.lansator.lib.permission.PermissionRequest;

class ImagePickClickListener implements ActionSheetDialog.ItemClickCallback {
    final MatchScoreChatFragment fragment;

    ImagePickClickListener(MatchScoreChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, ActionSheetDialog.Item item) {
        // Each tap builds a new request. The callback gets this listener, not the fragment, and
        // later reaches the fragment through the listener's fragment field.
        new PermissionRequest.Builder(fragment.getActivity())
                .permissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .deniedMessage("您已拒绝读取储存权限，请到设置页面打开所需权限")
                .onGranted(new ImagePickPermissionCallback(this))
                .request();
    }
}
