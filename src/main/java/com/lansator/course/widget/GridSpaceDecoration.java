/*
 * Gives each cell offsets from its column, found as position modulo the span count, and splits
 * each gap so that every cell gives up the same total width. Layout managers other than
 * GridLayoutManager count as one column. onDraw paints the offset strips around each child in the
 * paint's colour.
 */
package com.lansator.course.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid, painted in a colour (0 leaves them clear). With
 * includeEdge the outer border of the grid gets the gap too.
 */
public class GridSpaceDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    private final int space;
    private final boolean includeEdge;
    private final Paint paint = new Paint();

    public GridSpaceDecoration(int space, boolean includeEdge, int color) {
        this.space = space;
        this.includeEdge = includeEdge;
        paint.setColor(color);
    }

    /**
     * One-pixel light grey lines between the cells.
     */
    public GridSpaceDecoration(Context context) {
        this(1, false, DEFAULT_COLOR);
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, gets no offsets set here.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and space 12, columns get left/right 12/4, 8/8 and 4/12: each inner
            // gap adds up to 12, both outer edges are 12, and every cell loses 16.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            // Only the first row gets a top gap and every row a bottom one, so rows are one gap
            // apart and the grid is framed top and bottom.
            outRect.top = position < spanCount ? space : 0;
            outRect.bottom = space;
        } else {
            // With spanCount 3 and space 12, columns get left/right 0/8, 4/4 and 8/0: inner gaps
            // still add up to 12, the outer edges stay 0, and every cell loses 8.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Rows after the first carry the gap above them, so no cell gets a bottom offset.
            outRect.top = position >= spanCount ? space : 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Colour 0 is fully transparent, so nothing is drawn at all.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // Works out the offsets again for each child, since they are needed here to know how
            // wide each strip is.
            getItemOffsets(offsets, child, parent, state);
            // The left and right strips span the corners from the top offset to the bottom offset;
            // the top and bottom strips fill only between the child's left and right edges. onDraw
            // paints under the children.
            c.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top, child.getLeft(), child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getRight(), child.getTop() - offsets.top, child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + offsets.bottom, paint);
        }
    }
}
