/*
 * Shows the whole list of columns as one outer row that contains its own RecyclerView. That inner
 * list lays the entries out in a four-span grid, driven by a private MultiTypeAdapter with
 * ColumnItemDelegate. Each holder builds its nested adapter once, and binding only swaps the item
 * list when it differs from the one already shown.
 */
package com.lansator.bst.biz.homepage.newbie.hot;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.model.product.ProductFreeInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ListUtil2;

import java.util.List;

/**
 * Description：子栏目列表项委托
 */
public class ColumnListItemDelegate extends BaseItemDelegate<List<ProductFreeInfo.ColumnEntity>, ColumnListItemDelegate.ColumnListViewHolder> {
    @NonNull
    @Override
    public ColumnListViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int layoutPosition) {
        View view = inflater.inflate(R.layout.item_newbie_hot_column_list, parent, false);

        return new ColumnListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull List<?> items, @NonNull List<ProductFreeInfo.ColumnEntity> item, @NonNull RecyclerView.Adapter adapter, @NonNull ColumnListViewHolder holder, int layoutPosition) {
        holder.setColumns(item);
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        // The list must be non-empty, and only its first element is checked for ColumnEntity. An
        // empty list matches no delegate here, which is why showProductInfo adds the column list
        // only when it has entries.
        return item instanceof List && ((List) item).size() > 0 && ((List) item).get(0) instanceof ProductFreeInfo.ColumnEntity;
    }

    static class ColumnListViewHolder extends RecyclerView.ViewHolder {

        private List<ProductFreeInfo.ColumnEntity> columns;
        private RecyclerView recyclerView;
        private MultiTypeAdapter adapter;

        public ColumnListViewHolder(@NonNull View itemView) {
            super(itemView);

            Context context = itemView.getContext();

            recyclerView = (RecyclerView) itemView.findViewById(R.id.list_rv);
            // Four spans per row: eight columns fill two rows, and five columns give one full row
            // plus one entry.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            // The nested adapter lives as long as the holder, so recycling the outer row reuses it
            // instead of rebuilding the grid.
            adapter = new MultiTypeAdapter(false, null);
            adapter.delegateManager.addDelegate(new ColumnItemDelegate());
            recyclerView.setAdapter(adapter);
        }

        public void setColumns(List<ProductFreeInfo.ColumnEntity> column) {
            // When ListUtil2.listsEqual reports the new list equal to the held one, the nested
            // adapter is left untouched. This saves re-setting items each time the outer row is
            // rebound.
            if (!ListUtil2.listsEqual(column, this.columns)) {
                this.columns = column;
                adapter.setItems(this.columns);
            }
        }
    }
}
