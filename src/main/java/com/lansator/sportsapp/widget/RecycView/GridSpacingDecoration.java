/*
 * Spaces the cells of a grid evenly by splitting each gap between the two cells that border it.
 * getItemOffsets computes a cell's left and right shares from its column, so every column ends up
 * with the same total offset and the columns stay the same width. The top and bottom gaps depend
 * on whether edges are included and on whether the cell is in the first row. When a paint exists,
 * onDraw fills each child's offsets, using the same getItemOffsets.
 */
package com.lansator.sportsapp.widget.RecycView;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid; with includeEdge the outer edges get the gap too. The
 * column count is given or, with the (spacing, includeEdge, color) form, taken from the grid's
 * layout manager; a non-zero colour paints the gaps.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Zero, set by the colour form of the constructor, means the count is read from the layout
     * manager each time it is needed.
     */
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;
    /**
     * Null means onDraw paints nothing; the three-argument form always leaves it null, and the
     * colour form leaves it null for a colour of 0.
     */
    private final Paint paint;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.paint = null;
    }

    public GridSpacingDecoration(int spacing, boolean includeEdge, int color) {
        this.spanCount = 0;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        if (color != 0) {
            paint = new Paint();
            paint.setColor(color);
        } else {
            paint = null;
        }
    }

    private int spans(RecyclerView parent) {
        if (spanCount > 0) {
            return spanCount;
        }
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int spans = spans(parent);
        // The column comes from the position alone, so items wider than one span will shift the
        // column layout.
        int column = position % spans;
        if (includeEdge) {
            // With a spacing of 30 and 3 columns, the left and right offsets are 30 and 10, then
            // 20 and 20, then 10 and 30, so every gap, outer edges included, is 30.
            outRect.left = spacing - column * spacing / spans;
            outRect.right = (column + 1) * spacing / spans;
            // Only the first row gets a top gap; every row gets a bottom gap, which also covers
            // the bottom edge.
            if (position < spans) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With a spacing of 30 and 3 columns, the left and right offsets are 0 and 20, then 10
            // and 10, then 20 and 0, so inner gaps are 30 and the outer edges get none.
            outRect.left = column * spacing / spans;
            outRect.right = spacing - (column + 1) * spacing / spans;
            // Every row after the first gets a top gap.
            if (position >= spans) {
                outRect.top = spacing;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (paint == null) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The offsets are worked out again for each child so that the painted bands match the
            // space laid out for it.
            getItemOffsets(offsets, child, parent, state);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // The four bands cover the top and bottom strips across the full width with offsets,
            // then the left and right strips level with the child, so the corners are painted only
            // once.
            c.drawRect(l - offsets.left, t - offsets.top, r + offsets.right, t, paint);
            c.drawRect(l - offsets.left, b, r + offsets.right, b + offsets.bottom, paint);
            c.drawRect(l - offsets.left, t, l, b, paint);
            c.drawRect(r, t, r + offsets.right, b, paint);
        }
    }
}
