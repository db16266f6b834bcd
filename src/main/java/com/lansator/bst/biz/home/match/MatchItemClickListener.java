/*
 * Passes a tap on a match row to the delegate's listener as a book click. This happens only when
 * the delegate has experts enabled, the entity's isHasTJ is false and a listener is set; otherwise
 * the tap does nothing.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import com.lansator.bst.model.home.match.HomeMatchListInfo;

class MatchItemClickListener implements View.OnClickListener {
    final MatchListItemDelegate delegate;
    final HomeMatchListInfo.ListEntity entity;
    final MatchListItemDelegate.MatchHolder holder;

    MatchItemClickListener(MatchListItemDelegate delegate, HomeMatchListInfo.ListEntity entity, MatchListItemDelegate.MatchHolder holder) {
        this.delegate = delegate;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (delegate.expertEnabled && !entity.isHasTJ() && delegate.listener != null) {
            delegate.listener.onBookClick(holder, entity);
        }
    }
}
