/*
 * Opens the media picker for the chat fragment with argument 4 under request code 273 once the
 * permission request finishes, then clears the fragment's image path.
 */
package com.lansator.bst.biz.message.dk.chat;

import android.content.Intent;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class MediaPickCallback implements PermissionGrantedCallback {
    final DkChatFragment fragment;

    MediaPickCallback(DkChatFragment ch) {
        fragment = ch;
    }

    @Override
    public void onPermissionResult(List<String> grantedPermissions, boolean isAll) {
        Intent intent1 = SelectMediaActivity.newIntent(fragment.getContext(), 4);
        fragment.startActivityForResult(intent1, 273);
        // The picker's result for code 273 comes back later, so this reset runs first.
        fragment.imagePath = "";
    }
}
