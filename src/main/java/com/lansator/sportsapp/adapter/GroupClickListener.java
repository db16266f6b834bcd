/*
 * Forwards a click on a group entry to the WinboRaidersAdapter's actionListener as onGroupAction
 * with this group entity and null.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.WinboRaidersModle;

class GroupClickListener implements View.OnClickListener {
    final WinboRaidersAdapter adapter;
    final WinboRaidersModle.DataEntity.GroupListEntity entity;

    GroupClickListener(WinboRaidersAdapter winboRaidersAdapter, WinboRaidersModle.DataEntity.GroupListEntity entity) {
        this.adapter = winboRaidersAdapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time and must already be set on the adapter when a click
        // arrives.
        adapter.actionListener.onGroupAction(entity, null);
    }
}
