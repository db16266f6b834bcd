package com.lansator.sportsapp.adapter.dkLive;

import android.content.Context;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.model.dklive.RedRecordModel;

import java.util.List;

/**
 * The prize records of a live room's guesses (我的奖品): what the guess was, the prize won and
 * when. The list is the fragment's own, refilled in place.
 */
public class RedRecordAdapter extends CircularRecyclerAdapter<RedRecordModel.DataBean> {

    public RedRecordAdapter(Context context, int layoutId, List<RedRecordModel.DataBean> items) {
        super(context, layoutId, items);
    }

    @Override
    public void convert(CommonViewHolder holder, RedRecordModel.DataBean item) {
        holder.setText3(R.id.red_record_title_tv, item.getTitle())
                .setText3(R.id.red_record_prize_tv, item.getPrize())
                .setText3(R.id.red_record_time_tv, item.getTime());
    }
}
