/*
 * Forwards a tap on the More tile to the owning MoreColumnDelegate's listener, read at click time
 * and skipped when null.
 */
package com.lansator.bst.biz.home.user;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final MoreColumnDelegate delegate;

    MoreClickListener(MoreColumnDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (delegate.listener != null) {
            delegate.listener.onMoreClick();
        }
    }
}
