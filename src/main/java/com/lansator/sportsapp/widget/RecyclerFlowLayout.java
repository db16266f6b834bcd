/*
 * Shows one view per adapter item, wrapped into rows. setAdapter registers a data observer, and
 * populate, run on each data change, throws away every child and builds new ones through
 * createItemView and getView, giving each a click listener built from the layout, the adapter and
 * its position. onMeasure and onLayout then walk the children in the same order with the same
 * wrapping rule, counting margins. The layout-params overrides make every child carry
 * MarginLayoutParams, which both passes cast to.
 */
package com.lansator.sportsapp.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/**
 * Lays the adapter's item views out in rows, left to right, starting a new row when the next
 * view no longer fits. The views are rebuilt whenever the adapter's data changes, and a tap on
 * one goes to the {@link FlowItemClickListener}.
 */
public class RecyclerFlowLayout extends ViewGroup {

    /**
     * An adapter whose item views this layout shows: createItemView makes a view and getView
     * binds it.
     */
    public interface FlowAdapter extends ListAdapter {
        View createItemView(ViewGroup parent);
    }

    public interface FlowItemClickListener {
        void onItemClick(RecyclerFlowLayout layout, ListAdapter adapter, int position);
    }

    /**
     * Null until setOnItemClickListener is called; package-visible rather than private.
     */
    FlowItemClickListener itemClickListener;
    private FlowAdapter adapter;
    /**
     * One observer instance serves every adapter, so the same reference can be unregistered when
     * the adapter is replaced.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onInvalidated() {
            populate();
        }
    };

    public RecyclerFlowLayout(Context context) {
        super(context);
    }

    public RecyclerFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(FlowItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setAdapter(FlowAdapter adapter) {
        // Unregistering first stops changes in the old adapter from rebuilding this layout after
        // it has been replaced.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs even for a null adapter, which leaves the layout empty.
        populate();
    }

    public FlowAdapter getAdapter() {
        return adapter;
    }

    private void populate() {
        // All children are dropped and rebuilt on every change, so no views are reused between
        // calls.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // getView receives a freshly created view as its convertView to bind, and the view it
            // returns is the one added.
            View child = adapter.getView(i, adapter.createItemView(this), this);
            // The index is fixed into the listener when the view is built; a later data change
            // replaces the views and their listeners together.
            child.setOnClickListener(new RecyclerItemClickListener(this, adapter, i));
            addView(child);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Room for one row inside the horizontal padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width there is no limit, so all children go in one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int rowWidth = 0;
        int rowHeight = 0;
        int usedHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A row wraps only if it already holds a view, so a view wider than maxWidth still
            // gets a row of its own. Example: maxWidth 300 and widths 120, 120, 120: the third
            // gives 240 + 120 > 300, so it starts row two and the first row's height moves into
            // usedHeight.
            if (bounded && rowWidth > 0 && rowWidth + w > maxWidth) {
                usedHeight += rowHeight;
                rowWidth = 0;
                rowHeight = 0;
            }
            rowWidth += w;
            rowHeight = Math.max(rowHeight, h);
            // widest is the longest row, which becomes the wrap-content width.
            widest = Math.max(widest, rowWidth);
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // The last row's height is still in rowHeight, not in usedHeight, so it is added here.
        int height = resolveSize(usedHeight + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wrapping here uses the width the layout was actually given, inside the padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same rule as in onMeasure: a view at the start of a row is never moved down.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // Margins sit outside the child's bounds, so the child starts after its left and top
            // margin.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Other params are converted so margins are always present; the margin values of a
        // MarginLayoutParams are copied.
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes ViewGroup convert them through
        // generateLayoutParams, which keeps the casts in onMeasure and onLayout valid.
        return p instanceof MarginLayoutParams;
    }
}
