/*
 * Item delegate that claims every ColumnListInfo.ListEntity. It builds each row in code as a
 * vertical layout padded 12 dp on all sides, with a title line and a line joining the expert's
 * name and creation time. Tapping a row starts ColumnDetailActivity for that entry's id, using the
 * activity given at construction.
 */
package com.lansator.course.biz.free.column.detail;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.course.model.free.column.ColumnListInfo;
import com.lansator.course.utils.ScreenUtil;

import java.util.List;

/**
 * A row of the "more news" list under an article: title, author and time; a tap opens the
 * article.
 */
public class ColumnNewsDelegate extends BaseItemDelegate<ColumnListInfo.ListEntity, ColumnNewsDelegate.NewsHolder> {

    /**
     * The activity given at construction is used to start the detail screen, so each tap opens a
     * new article screen from it.
     */
    private final Activity activity;

    public ColumnNewsDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public NewsHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // ScreenUtil converts 12 dp to pixels once per row, and the same value pads all four
        // sides.
        int padding = ScreenUtil.dpToPx(parent.getContext(), 12);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(parent.getContext());
        TextView info = new TextView(parent.getContext());
        row.addView(title);
        row.addView(info);
        // The holder keeps both text views, so binding needs no view lookups.
        return new NewsHolder(row, title, info);
    }

    @Override
    public void onBindViewHolder(List<?> items, final ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, NewsHolder holder, int position) {
        holder.titleTv.setText(item.getTitle());
        // Two spaces separate the fields; e.g. name "A" and time "10:00" show "A  10:00", and a
        // null field prints as "null".
        holder.infoTv.setText(String.format("%s  %s", item.getExpertname(), item.getCreate_time()));
        // Set on every bind, since a recycled row may show another entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(ColumnDetailActivity.createIntent(activity, item.getId()));
            }
        });
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Accepts by type only, so every entry of this class in the adapter's list is drawn by
        // this delegate.
        return item instanceof ColumnListInfo.ListEntity;
    }

    static class NewsHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final TextView infoTv;

        NewsHolder(View itemView, TextView titleTv, TextView infoTv) {
            super(itemView);
            this.titleTv = titleTv;
            this.infoTv = infoTv;
        }
    }
}
