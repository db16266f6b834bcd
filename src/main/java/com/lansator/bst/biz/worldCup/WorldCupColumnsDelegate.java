/*
 * Renders the whole channel list as a single row of the home list, holding a nested grid
 * RecyclerView whose cells come from ColumnItemDelegate. The outer adapter matches this row by its
 * list type. The holder rebuilds the grid only when a different non-empty list is bound.
 */
package com.lansator.bst.biz.worldCup;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.worldCup.WorldCupIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

/**
 * 世界杯首页频道item
 */
public class WorldCupColumnsDelegate extends BaseItemDelegate<List<WorldCupIndexInfo.ColumnEntity>, WorldCupColumnsDelegate.ColumnsHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches any non-empty List whose first element is a ColumnEntity; later elements are not
        // checked, and an empty list is not claimed.
        return item instanceof List && ((List<?>) item).size() > 0 && ((List<?>) item).get(0) instanceof WorldCupIndexInfo.ColumnEntity;
    }

    @NonNull
    @Override
    public WorldCupColumnsDelegate.ColumnsHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_world_cup_header, parent, false);
        return new ColumnsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull List<WorldCupIndexInfo.ColumnEntity> itemData, RecyclerView.Adapter adapter, @NonNull WorldCupColumnsDelegate.ColumnsHolder holder, int position) {
        holder.bindColumns(itemData);
    }

    static class ColumnsHolder extends RecyclerView.ViewHolder {
        private RecyclerView columnsRv;
        private MultiTypeAdapter columnsAdapter;
        List<WorldCupIndexInfo.ColumnEntity> columns;

        public ColumnsHolder(final View itemView) {
            super(itemView);
            columnsRv = itemView.findViewById(R.id.column_rv);
            columnsAdapter = new MultiTypeAdapter(false, null);
            columnsAdapter.delegateManager.addDelegate(new ColumnItemDelegate());
        }

        void bindColumns(List<WorldCupIndexInfo.ColumnEntity> columns) {
            // A null list, or one that ListUtil2.listsEqual judges equal to the list already
            // bound, leaves the grid untouched, so rebinding the same data does not rebuild it.
            if (columns == null || ListUtil2.listsEqual(this.columns, columns)) {
                return;
            }

            // An empty list keeps the old grid; it would also mean a span count of 0, which
            // GridLayoutManager rejects.
            if (columns.size() == 0)
                return;

            this.columns = columns;
            // Span count is min(size, 5): 3 channels give one row of 3, and 8 channels give rows
            // of 5 and 3.
            int spanCount = this.columns.size() <= 5 ? this.columns.size() : 5;
            columnsRv.setLayoutManager(new GridLayoutManager(itemView.getContext(), spanCount));
            columnsAdapter.setItems(this.columns);
            columnsRv.setAdapter(columnsAdapter);
        }
    }

}
