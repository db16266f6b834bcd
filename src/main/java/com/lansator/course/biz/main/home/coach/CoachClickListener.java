package com.lansator.course.biz.main.home.coach;

import com.lansator.course.model.coach.CoachListItem;

/**
 * A tap on a coach row of the home coach list.
 */
public interface CoachClickListener {
    void onCoachClick(CoachListItem item);
}
