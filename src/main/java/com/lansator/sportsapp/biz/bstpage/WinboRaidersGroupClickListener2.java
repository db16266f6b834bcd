/*
 * Binds one group entry to a view: a click asks WinboRaidersActivity to subscribe that exact
 * entry, captured at construction, so each row needs its own instance.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import com.lansator.sportsapp.model.WinboRaidersModle;

class WinboRaidersGroupClickListener2 implements View.OnClickListener {

    final WinboRaidersActivity activity;
    final WinboRaidersModle.DataEntity.GroupListEntity groupEntry;

    WinboRaidersGroupClickListener2(WinboRaidersActivity tmpActivity,  WinboRaidersModle.DataEntity.GroupListEntity tmpEntry) {
        activity = tmpActivity;
        groupEntry = tmpEntry;
    }

    @Override
    public void onClick(View v) {
        activity.subscribeGroup(groupEntry);
    }
}
