/*
 * Click handler bound to one calendar cell, capturing its entity and adapter position and
 * forwarding both to the delegate's click listener on tap.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import com.lansator.bst.model.home.match.HomeMatchCalendar;

class CalendarItemClickListener implements View.OnClickListener {
    final MatchCalendarItemDelegate delegate;
    final HomeMatchCalendar.CalendarEntity entity;
    final int position;

    CalendarItemClickListener(MatchCalendarItemDelegate delegate, HomeMatchCalendar.CalendarEntity entity, int position) {
        this.delegate = delegate;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so it may be set or cleared after the cell was
        // bound; when it is null the tap does nothing.
        if (delegate.clickListener != null) {
            delegate.clickListener.onCalendarItemClick(entity, position);
        }
    }
}
