/*
 * Adds grid lines between the cells of a RecyclerView. getItemOffsets reserves space on the right
 * of every cell except those in the last column and below every cell except those in the last row.
 * onDraw then paints the lines into that space for the children that are attached. Both methods
 * find a cell's column and row from its adapter position and the span count alone.
 */
package com.lansator.sportsapp.widget.RecycView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * Grid lines: a line of {@code size} px in {@code color} to the right of every cell but the last
 * of its row and below every cell but those of the last row. Built with {@link Builder}.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    protected GridItemDecoration(int size, int color) {
        this.size = size;
        paint.setColor(color);
    }

    /**
     * Any layout manager other than a grid or a staggered grid counts as one column, so every cell
     * is in the last column and gets no right-hand line.
     */
    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return ((GridLayoutManager) lm).getSpanCount();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) lm).getSpanCount();
        }
        return 1;
    }

    private static boolean lastColumn(int position, int spanCount) {
        // With 3 spans, positions 2, 5 and 8 are last in their rows; each item is counted as
        // though it takes exactly one span.
        return (position + 1) % spanCount == 0;
    }

    private static boolean lastRow(int position, int spanCount, int count) {
        // Rounds up to whole rows: 7 items in 3 spans give 3 rows, so only position 6 is in the
        // last row.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position, and it gets no offsets.
        if (position < 0) {
            return;
        }
        int spans = spanCount(parent);
        int right = lastColumn(position, spans) ? 0 : size;
        // The item count comes from the layout state rather than the adapter.
        int bottom = lastRow(position, spans, state.getItemCount()) ? 0 : size;
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spans = spanCount(parent);
        int count = state.getItemCount();
        // Only the attached children get lines; the offsets from getItemOffsets leave the space
        // for them.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (!lastColumn(position, spans)) {
                int left = child.getRight() + lp.rightMargin;
                // The vertical line reaches size pixels below the cell, so it also fills the
                // square where it crosses the horizontal line under that cell.
                c.drawRect(left, child.getTop() - lp.topMargin, left + size,
                        child.getBottom() + lp.bottomMargin + size, paint);
            }
            if (!lastRow(position, spans, count)) {
                // The horizontal line spans the cell's width including its margins, and the
                // vertical line covers the crossing.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(child.getLeft() - lp.leftMargin, top, child.getRight() + lp.rightMargin,
                        top + size, paint);
            }
        }
    }

    /**
     * Defaults to a 1 px light grey line; the context is stored but build does not use it.
     */
    public static class Builder {
        protected final Context context;
        protected int size = 1;
        protected int color = 0xFFE5E5E5;

        public Builder(Context context) {
            this.context = context;
        }

        /** Line thickness in px. */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        /** Line colour (a colour value, not a resource id). */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(size, color);
        }
    }
}
