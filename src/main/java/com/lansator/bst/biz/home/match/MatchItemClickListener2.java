/*
 * Click handler for a match row's attention control. It reports the entity and its position
 * through the delegate listener's onAttentionClick.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import com.lansator.bst.model.home.match.HomeMatchListInfo;

class MatchItemClickListener2 implements View.OnClickListener {
    final MatchListItemDelegate delegate;
    final HomeMatchListInfo.ListEntity entity;
    final int position;

    MatchItemClickListener2(MatchListItemDelegate delegate, HomeMatchListInfo.ListEntity entity, int position) {
        this.delegate = delegate;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is the one captured when this handler was built; a null listener makes the
        // tap a no-op.
        if (delegate.listener != null) {
            delegate.listener.onAttentionClick(entity, position);
        }
    }
}
