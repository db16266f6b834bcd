/*
 * Flips a filter entry's selected state when its view is tapped and reports the changed entry to
 * the delegate's click listener.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import com.lansator.bst.model.home.match.HomeMatchCalendar;

class FilterItemClickListener implements View.OnClickListener {
    final MatchFilterItemDelegate delegate;
    final HomeMatchCalendar.FilterEntity entity;

    FilterItemClickListener(MatchFilterItemDelegate delegate, HomeMatchCalendar.FilterEntity entity) {
        this.delegate = delegate;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The flip happens before notifying, so the listener sees the new state; it happens even
        // when no listener is set.
        entity.setSelected(!entity.isSelected());
        if (delegate.clickListener != null) {
            delegate.clickListener.onFilterSelected(entity);
        }
    }
}
