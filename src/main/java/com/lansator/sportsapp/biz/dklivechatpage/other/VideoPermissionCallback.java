/*
 * Launches the system video capture screen after a granted permission result, starting it for
 * result with request code 272 on the manager's activity; a denied result starts nothing.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.content.Intent;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class VideoPermissionCallback implements PermissionGrantedCallback {
    final VideoPermissionClickListener binding;

    VideoPermissionCallback(VideoPermissionClickListener binding) {
        this.binding = binding;
    }

    @Override
    public void onPermissionResult(List<String> permissionList, boolean isGranted) {
        if (isGranted) {
            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
            binding.manager.activity.startActivityForResult(intent, 272);
        }
    }
}
