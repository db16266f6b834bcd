/*
 * Closes SelectMediaActivity as soon as a requested permission is denied, without showing anything
 * first.
 */
package com.lansator.bst.common.selectMedia.ui;

import com.lansator.lib.permission.PermissionDeniedCallback;

import java.util.List;

class PermissionDeniedHandler implements PermissionDeniedCallback {
    final SelectMediaActivity activity;

    PermissionDeniedHandler(SelectMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPermissionDenied(List<String> denied, boolean alwaysDenied) {
        // Finishes in both cases, whether or not the denial is permanent.
        activity.finish();
        return false;
    }
}
