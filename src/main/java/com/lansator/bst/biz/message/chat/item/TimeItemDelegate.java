/*
 * Formats a TimeDividerItem's timestamp as month-day hour:minute, such as "03-05 14:20", into one
 * text view. The delegate claims only TimeDividerItem instances and adds no click handling.
 */
package com.lansator.bst.biz.message.chat.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bstapplib.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The time between two chat messages far enough apart, such as "03-05 14:20".
 */
public class TimeItemDelegate extends BaseItemDelegate<EmptyItemDelegate.TimeDividerItem, TimeItemDelegate.TimeHolder> {

    @Override
    public TimeHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new TimeHolder(inflater.inflate(R.layout.item_chat_message_time, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, EmptyItemDelegate.TimeDividerItem item, RecyclerView.Adapter adapter, TimeHolder holder, int position) {
        // The timestamp goes to new Date(long), so it counts milliseconds since the epoch. A fresh
        // formatter is made on each bind, so no formatter instance is shared. The locale is fixed
        // to Locale.CHINA, and the time zone is the device default. Example: a timestamp for 5
        // March, 14:20 local time gives "03-05 14:20".
        holder.timeTv.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(item.getTimestamp())));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof EmptyItemDelegate.TimeDividerItem;
    }

    /**
     * Holds the single text view, found once when the holder is created.
     */
    static class TimeHolder extends RecyclerView.ViewHolder {
        final TextView timeTv;

        TimeHolder(View itemView) {
            super(itemView);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
        }
    }
}
