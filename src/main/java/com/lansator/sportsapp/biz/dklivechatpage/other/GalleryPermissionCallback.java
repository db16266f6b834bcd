/*
 * Opens the app's media picker with the value 4 once the storage read request finishes, starting
 * it for result with request code 256 on the manager's activity.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.content.Intent;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class GalleryPermissionCallback implements PermissionGrantedCallback {
    final GalleryPermissionClickListener binding;

    GalleryPermissionCallback(GalleryPermissionClickListener binding) {
        this.binding = binding;
    }

    @Override
    public void onPermissionResult(List<String> permissionList, boolean isGranted) {
        Intent intent = SelectMediaActivity.newIntent(binding.manager.activity, 4);
        binding.manager.activity.startActivityForResult(intent, 256);
    }
}
