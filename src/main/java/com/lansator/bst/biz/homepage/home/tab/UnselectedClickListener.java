/*
 * Click handler for one unselected cell. It holds the item and its bound position and passes the
 * tap to the delegate's listener as that listener is at click time. It does nothing while that
 * listener is null.
 */
package com.lansator.bst.biz.homepage.home.tab;

import android.view.View;

import com.lansator.bst.model.home.homepage.HomeTabItem;

class UnselectedClickListener implements View.OnClickListener {
    final SelectTabItemDelegate delegate;
    final HomeTabItem item;
    final int position;

    UnselectedClickListener(SelectTabItemDelegate delegate, HomeTabItem item, int position) {
        this.delegate = delegate;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (delegate.listener != null) {
            delegate.listener.onItemClick(item, position);
        }
    }
}
