/*
 * Orders match events latest first by their event time, for sorting the events list.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.lansator.sportsapp.model.MatchInfoEvent;

import java.util.Comparator;

class EventTimeComparator implements Comparator<MatchInfoEvent> {
    private final MatchEventsFragment owner;

    EventTimeComparator(MatchEventsFragment owner) {
        this.owner = owner;
    }

    @Override
    public int compare(MatchInfoEvent lhs, MatchInfoEvent rhs) {
        int time1 = lhs.getFEVENTTIME();
        int time2 = rhs.getFEVENTTIME();
        if (time1 > time2) {
            return -1;
        }
        if (time1 < time2) {
            return 1;
        }
        return 0;
    }
}
