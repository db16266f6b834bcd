/*
 * Reserves a strip under each row of a vertical RecyclerView and paints a drawable into it,
 * leaving nothing after the final row. The same test (adapter position below item count minus one)
 * runs in getItemOffsets, which makes the gap, and in onDraw, which fills it, so space and drawing
 * stay in step.
 */
package com.lansator.sportsapp.adapter.Base;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the drawable {@code drawableRes} (usually a line shape with a height) below every row of a
 * vertical list but the last. A drawable without a height is drawn one pixel high.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int height;

    public DividerDecoration(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
        // A drawable with no fixed size, such as a plain colour, reports an intrinsic height of
        // -1, so the strip falls back to one pixel.
        int h = divider == null ? 0 : divider.getIntrinsicHeight();
        height = h > 0 ? h : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get the bottom gap and position 4 gets none. A missing
        // drawable still leaves the one-pixel gap here, though onDraw paints nothing.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // The line runs between the list's inner padding edges, not the full view width.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) >= state.getItemCount() - 1) {
                continue;
            }
            // Starts below the row's bottom margin so the line fills exactly the gap
            // getItemOffsets reserved.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
            divider.setBounds(left, top, right, top + height);
            divider.draw(c);
        }
    }
}
