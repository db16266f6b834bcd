/*
 * Base delegate for items that take a whole row. In a grid, the span size equals the span count.
 * In a staggered grid, the item's layout params are marked full span.
 */
package com.lansator.adapter.delegate;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.lansator.adapter.BaseItemDelegate;

/**
 * 占满一行的item
 */
public abstract class FullSpanItemDelegate<T, VH extends RecyclerView.ViewHolder> extends BaseItemDelegate<T, VH> {

    @Override
    public int getSpanSize(GridLayoutManager layoutManager) {
        // Returning the full span count leaves no room for another item beside this one. For
        // example, on a three-column grid it returns 3.
        return layoutManager.getSpanCount();
    }

    @Override
    public void applyFullSpan(VH viewHolder) {
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }
}
