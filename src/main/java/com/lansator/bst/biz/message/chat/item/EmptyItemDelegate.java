/*
 * Takes any chat message and draws it as a zero-height full-width row, and holds a small timestamp
 * class for time dividers.
 */
package com.lansator.bst.biz.message.chat.item;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.sportsapp.model.socket.MessageData;

import java.util.List;

/**
 * Messages of show types no other chat row takes: an empty row, so they take no room.
 */
public class EmptyItemDelegate extends BaseItemDelegate<MessageData, EmptyItemDelegate.EmptyHolder> {

    @Override
    public EmptyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View view = new View(parent.getContext());
        // Height 0 keeps the row from taking vertical room while the adapter still counts it.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
        return new EmptyHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, MessageData item, RecyclerView.Adapter adapter, EmptyHolder holder, int position) {
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches every MessageData, so it would take messages meant for other rows if it were
        // asked before them.
        return item instanceof MessageData;
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The time shown between two messages far enough apart (milliseconds).
     */
    public static class TimeDividerItem {
        private final long timestamp;

        public TimeDividerItem(long timestamp) {
            // Stored as given, without conversion.
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }
}
