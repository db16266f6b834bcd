/*
 * Grant callback that starts SelectMediaActivity from the match chat fragment, so the selection
 * comes back to that fragment's onActivityResult under request code 256.
 */
package com.lansator.bst.biz.homescore.chat;

import android.content.Intent;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class ImagePickPermissionCallback implements PermissionGrantedCallback {
    final ImagePickClickListener owner;

    ImagePickPermissionCallback(ImagePickClickListener clickListener) {
        this.owner = clickListener;
    }

    @Override
    public void onPermissionResult(List<String> list, boolean b) {
        // Neither the permission list nor the flag is read, so the picker opens on each call.
        Intent intent = SelectMediaActivity.newIntent(owner.fragment.getActivity(), 4);
        owner.fragment.startActivityForResult(intent, 256);
    }
}
