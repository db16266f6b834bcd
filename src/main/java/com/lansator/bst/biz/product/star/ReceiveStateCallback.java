/*
 * Handles the result of a message-receive toggle. The returned message is always toasted; on
 * success the info's receive flag is flipped and the fragment is told to redraw.
 */
package com.lansator.bst.biz.product.star;

import com.lansator.bst.biz.product.group.GroupTools;
import com.lansator.bst.model.product.star.ProductStarInfo;
import com.lansator.sportsapp.util.ToastHelper2;

class ReceiveStateCallback implements GroupTools.ResultCallback {

    final ProductStarFragment fragment;
    final ProductStarInfo info;

    ReceiveStateCallback(ProductStarFragment fragment,
            ProductStarInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public void onResult(boolean success, String msg) {
        ToastHelper2.getInstance(fragment.getContext()).show(msg);
        if (success) {
            // Flipping the flag in place is enough, because the header bind reads isIsReceive
            // every time, even for the same info object.
            info.setReceive(!info.isIsReceive());
            fragment.notifyDataChanged();
        }
    }
}
