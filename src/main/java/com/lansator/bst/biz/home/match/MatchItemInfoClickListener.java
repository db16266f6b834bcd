/*
 * Opens MatchInfoActivity for the tapped match row, keyed by the entity's fmatchrid.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.bst.model.home.match.HomeMatchListInfo;

class MatchItemInfoClickListener implements View.OnClickListener {
    final MatchListItemDelegate delegate;
    final HomeMatchListInfo.ListEntity entity;

    MatchItemInfoClickListener(MatchListItemDelegate delegate, HomeMatchListInfo.ListEntity entity) {
        this.delegate = delegate;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built and started from the tapped view's own context, so no activity
        // reference is held; unlike the other row handlers, no listener check is involved.
        v.getContext().startActivity(MatchInfoActivity.createIntent(v.getContext(), entity.getFmatchrid()));
    }
}
