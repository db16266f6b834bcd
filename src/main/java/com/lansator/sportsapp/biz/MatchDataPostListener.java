/*
 * Wraps a chosen match time (selection index, time and display text) in a MatchData event and
 * posts it on the default EventBus, where any registered subscriber receives it.
 */
package com.lansator.sportsapp.biz;

import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.model.evbus.MatchData;

import org.greenrobot.eventbus.EventBus;

//比赛时间选择
class MatchDataPostListener implements PopupUtil.OnTimeSelectListener {
    final MainActivity activity;

    MatchDataPostListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelected(int timeSelected, String time, String showTime) {
        MatchData data = new MatchData(timeSelected, time, showTime);
        EventBus.getDefault().post(data);
    }
}
