/*
 * Permission result handler tied to a PaymentTool and a path: when every requested permission is
 * granted it asks the tool to query the order for that path, and any denial does nothing.
 */
package com.lansator.bst.biz.product.analysis.pay;

import com.lansator.lib.permission.PermissionGrantedCallback;

import java.util.List;

class PaymentPermissionCallback implements PermissionGrantedCallback {

    final PaymentTool tool;
    final String path;

    PaymentPermissionCallback(PaymentTool tool, String path) {
        this.tool = tool;
        this.path = path;
    }

    @Override
    public void onPermissionResult(List<String> deniedList, boolean isAllGranted) {
        if (isAllGranted) {
            tool.queryOrder(path);
        }
    }
}
