package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.ExpertListData;
import com.lansator.sportsapp.model.MatchSchedulesModel;
import com.lansator.sportsapp.core.TimeFormatter;

import java.util.List;

/**
 * 功能描述：专家列表Adapter
 */

public class ExpertListAdapter extends BuyBaseAdapter<Object> {
    /** The picked match when the rows are match schedules; null while none is picked. */
    MatchSchedulesModel.ListEntity selectedSchedule;

    /**
     * Each row binds its image, title, description and source. The row layout must contain
     * itemsIcon, tv_title, itemsText and tv_source.
     */
    public ExpertListAdapter(Context context, int layoutId, List<ExpertListData> datas) {
        super(context, layoutId, rows(datas));
    }

    /**
     * Match schedules to pick one from (the live creation page): a tap picks a match, a second tap
     * on it unpicks it.
     */
    public ExpertListAdapter(Context context, List<MatchSchedulesModel.ListEntity> schedules) {
        super(context, R.layout.item_create_live_match, rows(schedules));
    }

    /** The caller's list itself (it fills it later), as the rows of either kind. */
    @SuppressWarnings("unchecked")
    private static List<Object> rows(List<?> list) {
        List rows = list;
        return rows;
    }

    public MatchSchedulesModel.ListEntity getSelectedMatch() {
        return selectedSchedule;
    }

    public void setSelectedMatch(MatchSchedulesModel.ListEntity match) {
        selectedSchedule = match;
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(CommonViewHolder holder, Object row) {
        if (row instanceof MatchSchedulesModel.ListEntity) {
            MatchSchedulesModel.ListEntity match = (MatchSchedulesModel.ListEntity) row;
            holder.setText3(R.id.tv_league, match.getLeagueName())
                    .setText3(R.id.tv_team, match.getTeamHName() + " VS " + match.getTeamAName())
                    .setText3(R.id.tv_time, TimeFormatter.formatDate(match.getMatchTime(), "MM-dd HH:mm"))
                    .setVisible(R.id.iv_check, selectedSchedule != null && selectedSchedule.getMatchId().equals(match.getMatchId()))
                    .setOnClickListener2(R.id.li_root, new MatchScheduleClickListener(this, match));
            return;
        }
        ExpertListData item = (ExpertListData) row;
        holder.loadImage(R.id.itemsIcon,item.getImgUrl())
                .setText3(R.id.tv_title,item.getProductName())
                .setText3(R.id.itemsText,item.getDescribe())
                .setText3(R.id.tv_source,item.getSource());
    }
}
