/*
 * Renders one channel cell (icon and title) of the World Cup header grid and routes a tap on it.
 * Binding stores the entity on the holder, and the click listener reads it back to choose where to
 * go. A URL takes priority; without one, the numeric type picks either the activity list or a
 * WorldCupModuleActivity page.
 */
package com.lansator.bst.biz.worldCup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.biz.discovery.activity.ActivityListActivity;
import com.lansator.bst.model.worldCup.WorldCupIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ProfileNavigator;

import java.util.List;

/**
 * 世界杯 首页频道项
 */
public class ColumnItemDelegate extends BaseItemDelegate<WorldCupIndexInfo.ColumnEntity, ColumnItemDelegate.ColumnItemHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof WorldCupIndexInfo.ColumnEntity;
    }

    @NonNull
    @Override
    public ColumnItemHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_world_cup_header_column, parent, false);
        return new ColumnItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull WorldCupIndexInfo.ColumnEntity itemData, RecyclerView.Adapter adapter, @NonNull ColumnItemHolder holder, int position) {
        ImageLoader.load(itemData.getIcon(), holder.iconIv);
        holder.titleTv.setText(itemData.getTitle());
        // Overwritten on every bind, so a recycled holder navigates for its current row.
        holder.column = itemData;
    }

    static class ColumnItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView iconIv;
        TextView titleTv;

        WorldCupIndexInfo.ColumnEntity column;

        public ColumnItemHolder(View itemView) {
            super(itemView);
            iconIv = itemView.findViewById(R.id.icon_iv);
            titleTv = itemView.findViewById(R.id.title_tv);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Null until the first bind, and taps made before that are ignored.
            if (column != null) {
                Context context = v.getContext();
                // Only a null or empty URL falls through to type routing; any other URL goes to
                // ProfileNavigator.openUrl without the type being read.
                if (TextUtils.isEmpty(column.getUrl())) {
                    // The type goes through NumberUtil.toInt. A result of 1 opens the activity
                    // list with a fixed argument, and any other result, e.g. 4, is passed to
                    // WorldCupModuleActivity.createIntent.
                    if (NumberUtil.toInt(column.getType()) == 1) {
                        context.startActivity(ActivityListActivity.newIntent(context, "2009"));
                    } else {
                        context.startActivity(WorldCupModuleActivity.createIntent(context, NumberUtil.toInt(
                                column.getType()
                        )));
                    }
                } else {
                    ProfileNavigator.openUrl(context, column.getUrl());
                }


            }
        }
    }
}
