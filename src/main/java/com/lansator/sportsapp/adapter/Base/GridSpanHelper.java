package com.lansator.sportsapp.adapter.Base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Defines span layout through a callback
 */

public class GridSpanHelper {

    /**
     * @param adapter      the adapter for which |SpanSizeLookup| is attached
     * @param recyclerView target |RecyclerView| from attach
     * @param callback     callback to define size for view
     */
    public static void attachSpanLookup(RecyclerView.Adapter adapter, RecyclerView recyclerView, SpanSizeCallback callback) {
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the wrapper; with any other layout manager the callback is
        // never used.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // The previous lookup is kept for the callback. Calling this twice wraps the earlier
            // wrapper.
            GridLayoutManager.SpanSizeLookup original = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new SpanSizeLookupWrapper(callback, gridLayoutManager, original));
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * make the item span fully in a staggeredGridLayout
     */
    public static void setFullSpan2(RecyclerView.ViewHolder holder) {
        View itemView = holder.itemView;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    public interface SpanSizeCallback {
        int resolveSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup original,
                            int position);
    }

}
