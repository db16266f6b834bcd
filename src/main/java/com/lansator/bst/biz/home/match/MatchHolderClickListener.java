/*
 * Click handler for a match row's book control. It forwards the row's holder and list entity to
 * the delegate's listener through onBookClick.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import com.lansator.bst.model.home.match.HomeMatchListInfo;

class MatchHolderClickListener implements View.OnClickListener {
    final MatchListItemDelegate delegate;
    final MatchListItemDelegate.MatchHolder holder;
    final HomeMatchListInfo.ListEntity entity;

    MatchHolderClickListener(MatchListItemDelegate delegate, MatchListItemDelegate.MatchHolder holder, HomeMatchListInfo.ListEntity entity) {
        this.delegate = delegate;
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up at click time; a tap while none is set does nothing.
        if (delegate.listener != null) {
            delegate.listener.onBookClick(holder, entity);
        }
    }
}
