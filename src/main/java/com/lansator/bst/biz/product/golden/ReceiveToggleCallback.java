/*
 * Result callback for a request that toggles the receive flag. It always shows the returned
 * message as a toast. Only on success does it flip the receive flag on the fragment's starInfo and
 * ask the fragment to refresh the receive state.
 */
package com.lansator.bst.biz.product.golden;

import com.lansator.bst.biz.product.group.GroupTools;
import com.lansator.sportsapp.util.ToastUtil;

class ReceiveToggleCallback implements GroupTools.ResultCallback {
    final GoldenTopFragment2 fragment;

    ReceiveToggleCallback(GoldenTopFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean isSuccess, String errorMsg) {
        ToastUtil.getInstance(fragment.getContext()).showToast(errorMsg);
        if (isSuccess) {
            // Flipping the local flag keeps the screen in step with the server without reloading
            // starInfo.
            fragment.starInfo.setReceive(!fragment.starInfo.isIsReceive());
            fragment.refreshReceiveState();
        }
    }
}
