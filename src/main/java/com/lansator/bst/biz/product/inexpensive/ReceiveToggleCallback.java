/*
 * Handles the result of toggling message receiving. It always shows the returned message as a
 * toast, and on success it flips the fragment's cached receive flag and refreshes so the header
 * icon redraws.
 */
package com.lansator.bst.biz.product.inexpensive;

import com.lansator.bst.biz.product.group.GroupTools;
import com.lansator.sportsapp.util.ToastUtil;

class ReceiveToggleCallback implements GroupTools.ResultCallback {
    final InexpensiveFragment fragment;

    ReceiveToggleCallback(InexpensiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, String msg) {
        ToastUtil.getInstance(fragment.getContext()).show(msg);

        if (isSuccess) {
            fragment.starInfo.setReceive(!fragment.starInfo.isIsReceive());
            fragment.refresh();
        }
    }
}
