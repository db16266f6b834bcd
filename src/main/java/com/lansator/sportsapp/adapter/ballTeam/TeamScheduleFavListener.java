/*
 * Star button handler for a team schedule row. It adds or removes the match in the local
 * MatchScoresManager follow store, shows a matching toast and refreshes the adapter so the star is
 * redrawn.
 */
package com.lansator.sportsapp.adapter.ballTeam;

import android.view.View;
import android.widget.Toast;

import com.lansator.database.MatchScoresManager;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.course.model.scoreIndex.MatchScoresItem;
import com.lansator.sportsapp.model.scheduleListEntity;

class TeamScheduleFavListener implements View.OnClickListener {
    final TeamScheduleAdapter adapter;
    final scheduleListEntity entity;

    TeamScheduleFavListener(TeamScheduleAdapter adapter, scheduleListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The store is checked on every click, so the action follows what is stored now, not the
        // icon on screen.
        boolean exists = MatchScoresManager.getInstance(adapter.context).exists(entity.getMatchId());
        if (exists) {
            // The id is cast to int for deleteByMatchId, while exists and insert receive the value
            // uncast.
            MatchScoresManager.getInstance(adapter.context).deleteByMatchId((int) entity.getMatchId());

            ToastUtil.show(adapter.context, "取消关注", Toast.LENGTH_LONG);
        } else {
            MatchScoresItem matchScoresItem = new MatchScoresItem();
            matchScoresItem.setMatchId(entity.getMatchId());
            MatchScoresManager.getInstance(adapter.context).insert(matchScoresItem);
            ToastUtil.show(adapter.context, "关注成功", Toast.LENGTH_LONG);
        }
        // This rebinds all rows; bindItemViewHolder queries the store again to pick the filled or
        // empty star.
        adapter.notifyDataSetChanged();
    }
}
