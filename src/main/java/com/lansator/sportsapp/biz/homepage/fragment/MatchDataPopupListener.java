/*
 * Bridges the match time picker to the rest of the app. Each selection's type, time and event
 * value are logged and repackaged as a MatchData event posted on the default EventBus, so its
 * subscribers receive the choice.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.PopupUtil;
import com.lansator.sportsapp.model.evbus.MatchData;

import org.greenrobot.eventbus.EventBus;

class MatchDataPopupListener implements PopupUtil.OnTimeSelectListener {
    final HomePageFM owner;

    MatchDataPopupListener(HomePageFM owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelected(int type, String time, String whichEvent) {
        AppLog.logInfo("aaaatype", type + "");
        AppLog.logInfo("aaaadate", time + "");
        AppLog.logInfo("aaaatime", whichEvent + "");
        MatchData data = new MatchData(type, time, whichEvent);
        EventBus.getDefault().post(data);
    }
}
