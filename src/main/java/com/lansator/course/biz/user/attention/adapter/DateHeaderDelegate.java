/*
 * Turns the three section-key strings of the followed-matches list into heading rows.
 * isForViewType claims only those three exact strings, so any other string item falls to another
 * delegate. Binding maps the key to its heading through title.
 */
package com.lansator.course.biz.user.attention.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.R;

import java.util.List;

/**
 * The section headings of the followed matches: "match_before" (未开始), "match_start" (进行中)
 * and "match_end" (已结束).
 */
public class DateHeaderDelegate extends BaseItemDelegate<String, DateHeaderDelegate.HeaderHolder> {
    static final String BEFORE = "match_before";
    static final String START = "match_start";
    static final String END = "match_end";

    private final Context context;

    public DateHeaderDelegate(Context context) {
        this.context = context;
    }

    /** The heading shown for a section key; the key itself when unknown. */
    static String title(String key) {
        // A null key throws NullPointerException in this String switch; keys coming through
        // onBindViewHolder have already matched one of the three constants.
        switch (key) {
            case BEFORE:
                return "未开始";
            case START:
                return "进行中";
            case END:
                return "已结束";
            default:
                // Any other key is shown as it is rather than failing.
                return key;
        }
    }

    @Override
    public HeaderHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_match_date, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, String item, RecyclerView.Adapter adapter, HeaderHolder holder, int position) {
        holder.dateTv.setText(title(item));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Calling equals on the constants means a null or non-String item gives false instead of
        // throwing.
        return BEFORE.equals(item) || START.equals(item) || END.equals(item);
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView dateTv;

        HeaderHolder(View itemView) {
            super(itemView);
            dateTv = itemView.findViewById(R.id.date_tv);
        }
    }
}
