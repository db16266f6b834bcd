/*
 * Forwards a tap on the red card's button to the delegate's RedListener, read at click time so
 * that a null listener ignores the tap.
 */
package com.lansator.bst.biz.homepage.activity;

import android.view.View;

class RedClickListener implements View.OnClickListener {

    final RedEntityDelegate delegate;

    RedClickListener(RedEntityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (delegate.listener != null) {
            delegate.listener.onRedClick();
        }
    }
}
