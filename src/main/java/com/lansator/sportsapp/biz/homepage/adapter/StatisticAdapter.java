/*
 * Shows a flat list of statistic entries in a RecyclerView with one holder type for all rows. Each
 * bind decides from the entry alone whether the row is a group header or a data row, and styles
 * the same two text views to match, so header and data rows can share recycled holders.
 */
package com.lansator.sportsapp.biz.homepage.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.data.PlayerStatisticInfo;

import java.util.List;

/**
 * A player's statistics: each group's name as a header row (no value), then its rows of name and
 * value.
 */
public class StatisticAdapter extends RecyclerView.Adapter<StatisticAdapter.StatisticVH> {

    private final Context context;
    private final List<PlayerStatisticInfo.StatisticListEntity> items;

    public StatisticAdapter(Context context, List<PlayerStatisticInfo.StatisticListEntity> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public StatisticVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StatisticVH(LayoutInflater.from(context).inflate(R.layout.item_player_statistic, parent, false));
    }

    @Override
    public void onBindViewHolder(StatisticVH holder, int position) {
        PlayerStatisticInfo.StatisticListEntity entity = items.get(position);
        // A null value is the only header marker; an empty-string value still makes a data row,
        // just with an empty value column.
        boolean header = entity.getStatisticValue() == null;
        holder.nameTv.setText(entity.getStatisticName());
        // Both branches set the typeface and the value text because a holder bound as a header may
        // be reused for a data row, and the other way round; setting only one side would leave
        // bold or stale text behind.
        holder.nameTv.setTypeface(header ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.valueTv.setText(header ? "" : entity.getStatisticValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class StatisticVH extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView valueTv;

        StatisticVH(View itemView) {
            super(itemView);
            nameTv = (TextView) itemView.findViewById(R.id.tv_name);
            valueTv = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
