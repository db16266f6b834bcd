/*
 * A LinearLayout indicator that inflates one child per page from a layout resource and marks the
 * current page's child as selected. The look comes from the inflated layout's selected state. Like
 * the circle indicator, it listens for snap positions from a SnapPositionHelper or a
 * LooperPageRecyclerView, and it rebuilds its children whenever the page count changes.
 */
package com.lansator.sportsapp.widget.autoRecyclerView;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lansator.bstapplib.R;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * <p>
 * 使用自定义布局的recyclerView指示器
 */

public class RecyclerViewCustomIndicator extends LinearLayout implements SnapPositionHelper.OnSnapPositionListener {
    /**
     * The layout inflated for each page, set by the customLayout attribute or by setIndicatorView;
     * 0 when neither supplies one.
     */
    @LayoutRes
    private int layoutRes = 0;
    private int selectedIndex = 0;
    private SnapPositionHelper snapHelper;
    private LinearLayoutManager layoutManager;
    private LooperPageRecyclerView looperRecyclerView;
    private int pageCount;
    private boolean reversed;

    public RecyclerViewCustomIndicator(Context context) {
        this(context, null);
    }

    public RecyclerViewCustomIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewCustomIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecyclerViewCustomIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewCustomIndicator);
        try {
            layoutRes = typedArray.getResourceId(R.styleable.RecyclerViewCustomIndicator_customLayout, 0);
        } finally {
            typedArray.recycle();
        }
    }

    public void setIndicatorView(@LayoutRes int res) {
        // Only stored: existing children keep the old layout until the page count changes and
        // buildIndicatorViews runs.
        this.layoutRes = res;
    }

    public void setPageCount(int pageCount) {
        if (this.pageCount == pageCount) {
            return;
        }
        this.pageCount = pageCount;
        // Removing before adding keeps this view registered at most once, and a count of 0 leaves
        // it unregistered.
        if (snapHelper != null) {
            snapHelper.removeListener(this);
            if (pageCount > 0) {
                snapHelper.addListener(this);
            }
        }

        if (looperRecyclerView != null) {
            looperRecyclerView.removeOnSnapPositionListener(this);
            if (pageCount > 0) {
                looperRecyclerView.addOnSnapPositionListener(this);
            }
        }
        buildIndicatorViews();
    }

    private void buildIndicatorViews() {
        // Every child is dropped and inflated again, so any state on them other than selection is
        // lost.
        removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            // Passing the parent with attachToRoot false gives the child this container's layout
            // params without adding it; addView adds it.
            View view = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
            // Selection follows selectedIndex from the last position callback, so a rebuild keeps
            // the current page marked.
            view.setSelected(i == selectedIndex);
            addView(view);
        }
    }

    public void attachToLayoutManager(int pageCount, @NonNull LinearLayoutManager layoutManager, @NonNull SnapPositionHelper snapPositionHelper) {
        this.snapHelper = snapPositionHelper;
        this.layoutManager = layoutManager;
        if (pageCount > 0) {
            // An equal count only stores the references, without registering or rebuilding.
            if (this.pageCount != pageCount) {
                this.pageCount = pageCount;
                reversed = layoutManager.getReverseLayout();
                snapPositionHelper.removeListener(this);
                snapPositionHelper.addListener(this);
                buildIndicatorViews();
            }
        }
    }

    public void attachToLooperRecycler(int pageCount, @NonNull LooperPageRecyclerView looperPageRecyclerView) {
        this.looperRecyclerView = looperPageRecyclerView;
        // The cast requires the looper view to use a LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) looperPageRecyclerView.getLayoutManager();
        this.layoutManager = layoutManager;
        if (pageCount > 0) {
            if (this.pageCount != pageCount) {
                this.pageCount = pageCount;
                reversed = layoutManager.getReverseLayout();
                looperPageRecyclerView.removeOnSnapPositionListener(this);
                looperPageRecyclerView.addOnSnapPositionListener(this);
                buildIndicatorViews();
            }
        }
    }

    @Override
    public void onPositionChanged(RecyclerView.LayoutManager layoutManager, int position) {
        // Modulo folds looped positions onto pages: position 9 with 4 pages gives 1.
        selectedIndex = position % pageCount;
        // Reversed layouts count selection from the other end. Example: 4 pages, position 1
        // selects child 2.
        if (reversed) {
            selectedIndex = pageCount - 1 - selectedIndex;
        }
        // Every child is updated, so only the child at selectedIndex is left selected.
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            childAt.setSelected(i == selectedIndex);
        }
    }
}
