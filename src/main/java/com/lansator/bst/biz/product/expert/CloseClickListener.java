/*
 * Closes the given DayActivityDialog when its close button is tapped. The state-loss-tolerant
 * dismissal still works after the host has saved its state.
 */
package com.lansator.bst.biz.product.expert;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final DayActivityDialog fragment;

    CloseClickListener(DayActivityDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissAllowingStateLoss();
    }
}
