/*
 * Opens the app's media picker with the value 2 after the storage read request returns, starting
 * it for result with request code 16 on the manager's activity.
 */
package com.lansator.sportsapp.biz.dklivechatpage.other;

import android.content.Intent;

import com.lansator.bst.common.selectMedia.ui.SelectMediaActivity;
import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class SelectMediaPermissionCallback implements PermissionGrantedCallback {
    final SelectMediaPermissionClickListener binding;

    SelectMediaPermissionCallback(SelectMediaPermissionClickListener binding) {
        this.binding = binding;
    }

    @Override
    public void onPermissionResult(List<String> permissionList, boolean isGranted) {

        Intent intent = SelectMediaActivity.newIntent(binding.manager.activity, 2);
        binding.manager.activity.startActivityForResult(intent, 16);
    }
}
