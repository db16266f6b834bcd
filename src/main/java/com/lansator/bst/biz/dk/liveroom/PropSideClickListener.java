/*
 * Click listener tied to a PropSideItemDelegate; its onClick takes no action, so a view using it
 * reacts to nothing.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.view.View;

class PropSideClickListener implements View.OnClickListener {
    final PropSideItemDelegate delegate;

    PropSideClickListener(PropSideItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
    }
}
