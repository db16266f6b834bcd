/*
 * Binds ranking rows showing rank, avatar, name and popularity, with a vote button. Votes go to a
 * callback that the host must register with setListener before any vote is tapped, because the
 * vote listener calls it without a null check.
 */
package com.lansator.sportsapp.adapter;

import android.content.Context;
import android.graphics.Color;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.CircularRecyclerAdapter;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.HighestRatedModel;

import java.util.List;

public class HighestRatedAdapter extends CircularRecyclerAdapter<HighestRatedModel.DataEntity.ListEntity> {

    /**
     * Vote callback read by VoteClickListener at tap time; it stays null until setListener is
     * called.
     */
    ValueCallback2 listener4;

    public HighestRatedAdapter(Context ctx, int resId, List<HighestRatedModel.DataEntity.ListEntity> items) {
        super(ctx, resId, items);
    }

    public void setListener(ValueCallback2 listener) {
        this.listener4 = listener;
    }

    @Override
    public void bindItem(CommonViewHolder holder, HighestRatedModel.DataEntity.ListEntity item) {
        int pos = holder.getPosition();
        // Rank and popularity are numbers, turned into text by concatenating an empty string.
        holder.setText3(R.id.tv_higherank, item.getRank() + "");
        // The colour follows the row's position, not the rank value. Positions 0, 1 and 2 get
        // three accent colours and every later row gets gray.
        switch (pos) {
            case 0:
                holder.setTextColorValue(R.id.tv_higherank, Color.parseColor("#F36D13"));
                break;
            case 1:
                holder.setTextColorValue(R.id.tv_higherank, Color.parseColor("#FA9200"));
                break;
            case 2:
                holder.setTextColorValue(R.id.tv_higherank, Color.parseColor("#FAC125"));
                break;
            default:
                holder.setTextColorValue(R.id.tv_higherank, Color.parseColor("#999999"));
                break;
        }
        holder.loadImage(R.id.imag_rankhead, item.getIcon(), R.drawable.icon)
                .setText3(R.id.tv_livename, item.getName())
                .setText3(R.id.tv_popularity, item.getPopularity() + "")
                .setOnClickListener2(R.id.tv_vote, new VoteClickListener(this, item));
    }
}
