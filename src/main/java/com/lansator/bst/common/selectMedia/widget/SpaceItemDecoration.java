package com.lansator.bst.common.selectMedia.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between the rows (vertical) or columns (horizontal) of a list, optionally with a
 * divider line of lineHeight drawn in the middle of each gap. The last item gets a gap too only
 * when includeLast is set.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int space;
    private final int edgeSpace;
    private final int lineHeight;
    private final boolean includeLast;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 8dp between rows, no line.
     */
    public SpaceItemDecoration(Context context) {
        this(LinearLayoutManager.VERTICAL, (int) (8 * context.getResources().getDisplayMetrics().density), 0);
    }

    /**
     * A gap of space pixels filled with color (0 for none).
     */
    public SpaceItemDecoration(int orientation, int space, int color) {
        this(orientation, space, 0, color, color == 0 ? 0 : space, false);
    }

    public SpaceItemDecoration(int orientation, int space, int edgeSpace, int lineColor, int lineHeight) {
        this(orientation, space, edgeSpace, lineColor, lineHeight, false);
    }

    /**
     * @param space       gap between items
     * @param edgeSpace   space on the two sides across the list direction
     * @param lineColor   colour of the divider line
     * @param lineHeight  thickness of the divider line, 0 for none
     * @param includeLast whether the last item gets a gap after it
     */
    public SpaceItemDecoration(int orientation, int space, int edgeSpace, int lineColor, int lineHeight, boolean includeLast) {
        this.orientation = orientation;
        this.space = space;
        this.edgeSpace = edgeSpace;
        this.lineHeight = lineHeight;
        this.includeLast = includeLast;
        paint.setColor(lineColor);
    }

    private boolean hasGapAfter(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return position != RecyclerView.NO_POSITION && (includeLast || position < count - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int after = hasGapAfter(view, parent) ? space : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(edgeSpace, 0, edgeSpace, after);
        } else {
            outRect.set(0, edgeSpace, after, edgeSpace);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (lineHeight <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasGapAfter(child, parent)) {
                continue;
            }
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom() + (space - lineHeight) / 2;
                c.drawRect(child.getLeft(), top, child.getRight(), top + lineHeight, paint);
            } else {
                int left = child.getRight() + (space - lineHeight) / 2;
                c.drawRect(left, child.getTop(), left + lineHeight, child.getBottom(), paint);
            }
        }
    }
}
