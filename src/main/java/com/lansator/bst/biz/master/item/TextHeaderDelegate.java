/*
 * Renders plain String items of a multi-type RecyclerView list as titles. onCreateViewHolder
 * builds a TextView in code, with 12sp white text centred vertically. onBindViewHolder only sets
 * the string, and the holder keeps the TextView as its item view.
 */
package com.lansator.bst.biz.master.item;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;

import java.util.List;

public class TextHeaderDelegate extends BaseItemDelegate<String, TextHeaderDelegate.TextHeaderHolder> {
    @Override
    public TextHeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int position) {
        TextView titleTv = new TextView(parent.getContext());
        titleTv.setTextSize(12);
        titleTv.setTextColor(Color.WHITE);
        // The view is created in code rather than inflated into the parent, so it has no layout
        // params until they are set here.
        titleTv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleTv.setGravity(Gravity.CENTER_VERTICAL);
        return new TextHeaderHolder(titleTv);
    }

    @Override
    public void onBindViewHolder(List<?> items, String text, RecyclerView.Adapter adapter, TextHeaderHolder holder, int position) {
        holder.textView.setText(text);
    }

    @Override
    public boolean isForViewType(@NonNull Object items) {
        // Claims every String item, so any string placed in the list renders through this delegate
        // as a title.
        return items instanceof String;
    }

    static class TextHeaderHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public TextHeaderHolder(TextView itemView) {
            super(itemView);
            this.textView = itemView;
        }


    }

}
