/*
 * Click listener that holds a PropItemDelegate; its onClick takes no action when the view is
 * tapped.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

class PropItemEmptyClickListener implements View.OnClickListener {
    final PropItemDelegate delegate;

    PropItemEmptyClickListener(PropItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
    }
}
