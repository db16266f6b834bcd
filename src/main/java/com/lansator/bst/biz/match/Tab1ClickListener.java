/*
 * Passes a tap on a text tab item to the delegate's TabClickListener, along with the entity it was
 * bound with.
 */
package com.lansator.bst.biz.match;

import android.view.View;

import com.lansator.bst.model.home.match.MatchInfoTab;

class Tab1ClickListener implements View.OnClickListener {
    final MatchInfoTab1ItemDelegate delegate;
    final MatchInfoTab.TabEntity entity;

    Tab1ClickListener(MatchInfoTab1ItemDelegate delegate, MatchInfoTab.TabEntity entity) {
        this.delegate = delegate;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // The listener is read from the delegate at tap time, not at bind time. While it is null,
        // the tap is dropped.
        if (delegate.listener != null) {
            delegate.listener.onTabClick(entity);
        }
    }
}
