// Stand-in for RecyclerView-FlexibleDivider's common base (not served by any registry): a solid-colour
// divider of a given size after each item of a RecyclerView, with margins at its two ends, and after
// the last item only when asked for.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Paint paint = new Paint();
    protected final int size;
    protected final int marginStart;
    protected final int marginEnd;
    private final boolean showLastDivider;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        paint.setColor(builder.color);
        size = builder.size;
        marginStart = builder.marginStart;
        marginEnd = builder.marginEnd;
        showLastDivider = builder.showLastDivider;
    }

    /** Draws one divider next to child. */
    protected abstract void drawDivider(Canvas c, RecyclerView parent, View child);

    /** The room the divider takes next to an item. */
    protected abstract void setOffset(Rect outRect);

    private boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return showLastDivider || position < count - 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent)) {
                drawDivider(c, parent, child);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            setOffset(outRect);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T>> {
        final Context context;
        int color = Color.LTGRAY;
        int size = 2;
        int marginStart;
        int marginEnd;
        boolean showLastDivider;

        protected Builder(Context context) {
            this.context = context;
        }

        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        /** Thickness in pixels. */
        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        /** The same margin at both ends, in pixels. */
        public T margin(int margin) {
            return margin(margin, margin);
        }

        /** Margins at the start (left or top) and end (right or bottom), in pixels. */
        public T margin(int start, int end) {
            marginStart = start;
            marginEnd = end;
            return (T) this;
        }

        public T showLastDivider() {
            showLastDivider = true;
            return (T) this;
        }
    }
}
