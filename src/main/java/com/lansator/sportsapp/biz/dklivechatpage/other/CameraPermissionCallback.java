/*
 * Launches the system image capture screen once the permission result comes back granted, using
 * the activity held by the click listener's manager.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.content.Intent;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class CameraPermissionCallback implements PermissionGrantedCallback {
    final CameraPermissionClickListener binding;

    CameraPermissionCallback(CameraPermissionClickListener binding) {
        this.binding = binding;
    }

    @Override
    public void onPermissionResult(List<String> permissionList, boolean isGranted) {
        if (isGranted) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // That activity's onActivityResult receives the capture under request code 257; a
            // denied result starts nothing.
            binding.manager.activity.startActivityForResult(intent, 257);
        }
    }
}
