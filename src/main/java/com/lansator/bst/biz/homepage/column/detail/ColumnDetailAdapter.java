/*
 * Renders each column list entry as a single TextView row in a multi-type list, and opens that
 * entry's detail screen when the row is tapped. Binding stores the entry as the row's tag, so one
 * shared click listener can read back which entry was tapped.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.bst.model.home.column.ColumnListInfo;
import com.lansator.bstapplib.R;

import java.util.List;

public class ColumnDetailAdapter extends BaseItemDelegate<ColumnListInfo.ListEntity, ColumnDetailAdapter.ColumnItemViewHolder> {

    Context context;

    /**
     * One listener instance serves every row; it depends on the tag set in onBindViewHolder to
     * know which entry to open.
     */
    private View.OnClickListener clickListener = new NewsClickListener(this);

    public ColumnDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ColumnItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The layout's root view must be a TextView, because both this cast and the view holder's
        // cast assume it.
        TextView view = (TextView) inflater.inflate(R.layout.item_column_detail_more, parent, false);
        return new ColumnItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<?> items, ColumnListInfo.ListEntity item, RecyclerView.Adapter adapter, ColumnItemViewHolder viewHolder, int position) {
        viewHolder.titleView.setText(item.getTitleText(context));
        viewHolder.titleView.setTag(item);
        viewHolder.titleView.setOnClickListener(clickListener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof ColumnListInfo.ListEntity;
    }

    static class ColumnItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        ColumnItemViewHolder(View itemView) {
            super(itemView);
            // The whole row is the title view, so the holder keeps no other child views.
            this.titleView = (TextView) itemView;
        }
    }
}
