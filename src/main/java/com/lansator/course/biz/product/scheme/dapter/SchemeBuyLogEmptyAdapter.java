/*
 * A row delegate for lists that mark an empty page with the EMPTY_ITEM string. It claims only that
 * exact string and draws a centred grey 暂无数据 text with 40 dp of padding above and below. The view
 * is built in code without a layout file, and binding only sets the text.
 */
package com.lansator.course.biz.product.scheme.dapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;

import java.util.List;

/**
 * The "no entries" row of a list: lists put the string "NULL" in place of an empty page and this
 * delegate shows it as a centred 暂无数据.
 */
public class SchemeBuyLogEmptyAdapter extends BaseItemDelegate<String, SchemeBuyLogEmptyAdapter.EmptyHolder> {

    /**
     * Matching uses equals, so only this exact string, and no other String item, gets this row.
     */
    public static final String EMPTY_ITEM = "NULL";

    @Override
    public EmptyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // Converts 40 dp to pixels; e.g. at density 3 this is 120 px, then cast to int.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                parent.getResources().getDisplayMetrics());
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // RecyclerView layout params make the row span the full width of the list.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EmptyHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, EmptyHolder holder, int position) {
        ((TextView) holder.itemView).setText("暂无数据");
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Calling equals on the constant returns false for a non-matching item rather than
        // throwing.
        return EMPTY_ITEM.equals(item);
    }

    static class EmptyHolder extends RecyclerView.ViewHolder {
        EmptyHolder(TextView itemView) {
            super(itemView);
        }
    }
}
