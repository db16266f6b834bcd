/*
 * getItemOffsets reserves height pixels under each item except the last. onDraw paints a rectangle
 * of the paint's colour into that gap, between the list's left and right padding. Both use the
 * same last-item test on the adapter position, so the space and the line match.
 */
package com.lansator.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A horizontal line of the given height and colour below every item of a vertical list but the
 * last.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Light grey, for the one-pixel line of {@link #create(Context)}.
     */
    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    /**
     * In pixels; create(Context) passes 1.
     */
    private final int height;
    private final Paint paint = new Paint();

    public DividerDecoration(Context context, int height, int color) {
        this.height = height;
        paint.setColor(color);
    }

    public static DividerDecoration create(Context context) {
        return new DividerDecoration(context, 1, DEFAULT_COLOR);
    }

    public static DividerDecoration create(Context context, int height, int color) {
        return new DividerDecoration(context, height, color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!isLast(view, parent, state)) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A colour of 0 is fully transparent, so the gap stays and nothing is drawn.
        if (paint.getColor() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // Starts below the child's bottom margin, where the reserved offset begins.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares the adapter position with the item count, so with 10 items only position 9 is
        // last. A view with no position (-1) counts as last only when the count is 0.
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
