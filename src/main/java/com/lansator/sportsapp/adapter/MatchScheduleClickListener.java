/*
 * Toggles the ExpertListAdapter's selected match. Tapping the match already selected, compared by
 * match id, clears it, and tapping any other selects it. The adapter then redraws every row.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.lansator.sportsapp.model.MatchSchedulesModel;

class MatchScheduleClickListener implements View.OnClickListener {
    final ExpertListAdapter holder;
    final MatchSchedulesModel.ListEntity entity;

    MatchScheduleClickListener(ExpertListAdapter holder, MatchSchedulesModel.ListEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // 再次点击已选中的比赛时取消选中
        if (holder.selectedSchedule != null && holder.selectedSchedule.getMatchId().equals(entity.getMatchId())) {
            holder.selectedSchedule = null;
        } else {
            holder.selectedSchedule = entity;
        }
        holder.notifyDataSetChanged();
    }
}
