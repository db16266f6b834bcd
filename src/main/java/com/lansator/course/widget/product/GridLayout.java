/*
 * Lays out adapter-supplied item views in a fixed number of columns, stacking each column on its
 * own so a child sits directly under the previous child in its column rather than on a shared row
 * line. setAdapter creates or reuses child views, hides leftovers and wires clicks to the
 * ItemClickListener with the item position. onMeasure computes each visible child's rectangle into
 * the custom LayoutParams fields and derives the total height from them. onLayout only applies
 * those stored rectangles, so it depends on a measure pass having run first.
 */
package com.lansator.course.widget.product;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.lansator.course.R;

public class GridLayout extends ViewGroup {
    /**
     * Number of columns, read from the first styleable attribute and 2 when absent; it divides the
     * width in onMeasure, so it must be positive.
     */
    private int columns;
    /**
     * Count of views to pre-create through createView; only fillMinChildren reads it, during
     * setAdapter, so it must be set before the adapter to have any effect.
     */
    private int minChildCount;
    private ItemAdapter adapter;
    private ItemClickListener itemClickListener;

    public GridLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public GridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public GridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.GridLayout);
            columns = a.getInt(0, 2);
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Each column gets an equal share and the remainder pixels are dropped, e.g. 1081 px over
        // 2 columns gives 540 px per child.
        int childWidth = width / columns;

        int height = 0;
        int count = getChildCount();
        // Counts only non-GONE children, so hidden children leave no gap in the grid.
        int index = -1;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            index++;
            // Width is forced to the column width while height is unconstrained, so each child
            // reports its natural height for its content.
            child.measure(MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            int measuredWidth = child.getMeasuredWidth();
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            int measuredHeight = child.getMeasuredHeight();
            // The column is the index modulo columns; with 2 columns, visible index 3 lands in
            // column 1 at left 1 * 540 = 540.
            params.left = (index % columns) * measuredWidth;
            // Relies on loop order: the child one row above was measured earlier in this same
            // pass, so its stored top is already current. With 2 columns, index 3 stacks under
            // visible index 1.
            params.top = getBottomAbove(index);
            params.right = params.left + measuredWidth;
            params.bottom = params.top + measuredHeight;
            // Height comes from the child with the largest bottom.
            if (params.bottom > height) {
                height = params.bottom;
            }
        }

        // resolveSize applies the parent's EXACTLY or AT_MOST limits, so the summed column height
        // may be replaced or clipped.
        int measuredWidthSize = resolveSize(width, widthMeasureSpec);
        int measuredHeightSize = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(measuredWidthSize, measuredHeightSize);
    }

    // Bottom edge of the child one row above in the same column, or 0 in the first row.
    private int getBottomAbove(int index) {
        int top = 0;
        if ((index - columns) >= 0) {
            View child = getVisibleChildAt(index - columns);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            top = params.top + child.getMeasuredHeight();
        }
        return top;
    }

    // The non-GONE child at the given visible index, or null if there is none.
    private View getVisibleChildAt(int visibleIndex) {
        int seen = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The pre-increment counts only visible children, and the short-circuit keeps GONE
            // ones from advancing the counter.
            if (child.getVisibility() != GONE && ++seen == visibleIndex) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // No measuring happens here; each child is placed at the rectangle onMeasure stored in its
        // LayoutParams.
        int count = getChildCount();
        for (int index = 0; index < count; index++) {
            View child = getChildAt(index);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            child.layout(params.left, params.top, params.right, params.bottom);
        }
    }

    public int getMinChildCount() {
        return minChildCount;
    }

    public void setMinChildCount(int minChildCount) {
        this.minChildCount = minChildCount;
    }

    /**
     * Carries the rectangle computed during measurement; checkLayoutParams ensures children hold
     * this type so the casts in onMeasure and onLayout succeed.
     */
    public static class LayoutParams extends MarginLayoutParams {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }


        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * A null adapter is ignored and leaves the current adapter and children as they are. Children
     * are matched to adapter positions by child index, so position i reuses child i as the
     * convertView when that child exists.
     */
    public void setAdapter(final ItemAdapter adapter) {
        if (adapter == null) {
            return;
        }

        this.adapter = adapter;

        fillMinChildren();

        // Children beyond the adapter's count are hidden rather than removed, e.g. 6 existing
        // children and 4 items hide children 4 and 5 and keep them for later reuse.
        int cached = getChildCount();
        for (int i = adapter.getCount(); i < cached; i++) {
            View childAt = getChildAt(i);
            childAt.setVisibility(GONE);
        }

        for (int i = 0; i < adapter.getCount(); i++) {
            View view = null;

            if (i < cached) {
                view = getChildAt(i);
                // A reused child may have been hidden by an earlier call with fewer items, so it
                // is made visible again before rebinding.
                view.setVisibility(VISIBLE);
            }
            view = adapter.getView(i, view, this);
            // Captured per item so each click reports its own position; the listener field is read
            // at click time, so setOnItemClickListener may be called after setAdapter.
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(GridLayout.this, adapter, position);
                    }
                }
            });
            // Only a freshly created view has no parent; a reused child is already attached and
            // must not be added a second time.
            if (view.getParent() == null) {
                addView(view);
            }

        }
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    private void fillMinChildren() {
        // Runs after setAdapter has stored the adapter, so the lookup below finds it. Views are
        // appended until the child count reaches minChildCount, e.g. 0 children and a minimum of 3
        // creates three views that the binding loop then reuses.
        if (getChildCount() < getMinChildCount()) {
            ItemAdapter adapter = getAdapter();
            if (adapter != null) {
                int minChildCount = getMinChildCount();
                for (int i = getChildCount(); i < minChildCount; i++) {
                    addView(adapter.createView(this));
                }
            }
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(GridLayout layout, ListAdapter adapter, int position);
    }

    /**
     * createView must return a view with no parent, since fillMinChildren adds it directly.
     */
    public interface ItemAdapter extends ListAdapter {
        View createView(ViewGroup parent);
    }
}
