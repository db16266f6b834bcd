/*
 * Item delegate that renders a list of tabs as a single row of an outer list. Its holder wraps a
 * RecyclerView with a four-column grid, and each bind gives that grid a fresh TabsAdapter for the
 * bound list. isForViewType claims an item only if it is a non-empty List whose first element is a
 * TabsEntity.
 */
package com.lansator.bst.biz.product.expert;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.lansator.bst.model.product.expert.ProductExpertModel;
import com.lansator.adapter.BaseItemDelegate;

import java.util.List;

/**
 * Tabs的Delegate
 */

public class TabsDelegate extends BaseItemDelegate<List<ProductExpertModel.TabsEntity>, TabsDelegate.GridViewHolder> {

    private Activity activity;

    public TabsDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public GridViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        RecyclerView recyclerView = new RecyclerView(activity);
        // Full width, with the height wrapping the grid. With at most eight tabs in four columns,
        // that is one or two rows.
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TabsDelegate.GridViewHolder(recyclerView);
    }

    @Override
    public void onBindViewHolder(List<?> items, List<ProductExpertModel.TabsEntity> tabsEntities, RecyclerView.Adapter adapter, GridViewHolder viewHolder, int position) {
        // A new adapter on every bind replaces the previous one, so reused holders never show a
        // stale tab list.
        viewHolder.recyclerView.setAdapter(new TabsAdapter(activity,tabsEntities));
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        if (item instanceof List) {
            List list = (List) item;
            // An empty list is rejected because its element type cannot be checked. For a
            // non-empty list, only the first element is inspected.
            if (list.size() > 0) {
                return list.get(0) instanceof ProductExpertModel.TabsEntity;
            }
        }
        return false;
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;

        public GridViewHolder(RecyclerView itemView ) {
            super(itemView);
            recyclerView = itemView;
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(),4));
        }
    }

}
