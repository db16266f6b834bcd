/*
 * Fills each schedule row of the data-center score screen with the match time and the home and
 * away team names, using the layout id that the caller passes to the base adapter.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.BuyBaseAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.DataIndexsScheduleModel;

import java.util.List;

/**
 * 数据中心比分里面的赛程的子adapter
 */

public class DataIndexScheduleAdapter extends BuyBaseAdapter<DataIndexsScheduleModel.MatchListEntity> {
    public DataIndexScheduleAdapter(Context context, int layoutResId, List<DataIndexsScheduleModel.MatchListEntity> items) {
        super(context, layoutResId, items);
    }

    @Override
    public void bindItem(CommonViewHolder holder, DataIndexsScheduleModel.MatchListEntity moder) {
        AppLog.logInfo("aaa","DataIndexScheduleSubAdapter....");
        // The three text views must exist in the layout given to the constructor; nothing else in
        // the row is bound.
        holder.setText3(R.id.tv_MatchTime,moder.getMatchTime())//赛程
                .setText3(R.id.tv_HTeamName,moder.getHTeamName())//主队球队名
                .setText3(R.id.tv_ATeamName,moder.getATeamName());//客队名称
    }
}
