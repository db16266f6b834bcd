/*
 * Shows a list of column entities as one grid inside the outer list. Each container holder owns a
 * nested RecyclerView with its own MultiTypeAdapter and ColumnAdapter, both created once in the
 * constructor. Binding replaces the grid's items and layout, then hands the click listener down to
 * that ColumnAdapter, which passes it to each column holder on bind.
 */
package com.lansator.bst.biz.discovery.delegate;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.discovery.DiscoveryIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

public class ColumnContainerAdapter extends BaseItemDelegate<List<DiscoveryIndexInfo.ColumnEntity>, ColumnContainerAdapter.ColumnContainerHolder> {
    @Override
    public ColumnContainerHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View root = inflater.inflate(R.layout.item_discovery_column_container, parent, false);
        return new ColumnContainerHolder(root);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<DiscoveryIndexInfo.ColumnEntity> item, RecyclerView.Adapter adapter, ColumnContainerHolder holder, int position) {
        holder.bindColumns(item);
        holder.setListener(listener);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // Matches only non-empty lists whose first element is a ColumnEntity; later elements are
        // not checked. An empty list never matches, which keeps the span count below at 1 or more.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof DiscoveryIndexInfo.ColumnEntity;
    }

    private ColumnAdapter.OnColumnClickListener listener;

    public void setListener(ColumnAdapter.OnColumnClickListener listener) {
        this.listener = listener;
    }

    static class ColumnContainerHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        private MultiTypeAdapter adapter;

        private ColumnAdapter columnAdapter;

        private List<DiscoveryIndexInfo.ColumnEntity> columns;

        public ColumnContainerHolder(View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.list_rv);

            adapter = new MultiTypeAdapter(false, null);

            columnAdapter = new ColumnAdapter();
            adapter.delegateManager.addDelegate(columnAdapter);
        }

        private void bindColumns(List<DiscoveryIndexInfo.ColumnEntity> columns) {
            // A null list is ignored. A list that ListUtil2.listsEqual reports equal to the stored
            // one skips the layout and adapter reset.
            if (columns != null && !ListUtil2.listsEqual(this.columns, columns)) {
                this.columns = columns;

                final int maxSize = 5;
                // The span count is the list size capped at 5. For example, 3 columns give 3 equal
                // spans in one row, and 8 columns give 5 spans, so they wrap into rows of 5 and 3.
                int spanCount = this.columns.size() <= maxSize ? this.columns.size() : maxSize;
                recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), spanCount));
                adapter.setItems(this.columns);
                recyclerView.setAdapter(adapter);
            }
        }

        void setListener(ColumnAdapter.OnColumnClickListener listener) {
            this.columnAdapter.setListener(listener);
        }
    }
}
