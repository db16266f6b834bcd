/*
 * A custom View that draws one circle per page in a centred row and fills the current page's
 * circle with the selected paint. It learns the current page by registering as an
 * OnSnapPositionListener. It registers on a SnapPositionHelper through attachToLayoutManager, or
 * on a LooperPageRecyclerView through attachToLooperRecycler. The layout direction comes from the
 * LinearLayoutManager, and radius, spacing and both colours come from the CircleIndicator XML
 * attributes. pageCount drives both measuring and drawing, so each change to it requests a new
 * layout.
 */
package com.lansator.sportsapp.widget.autoRecyclerView;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.lansator.bstapplib.R;
import com.lansator.widget.looperRecyclerView.LooperPageRecyclerView;

/**
 * <p>
 * recyclerView指示器
 */

public class RecyclerViewCircleIndicator extends View implements SnapPositionHelper.OnSnapPositionListener {
    private int radius;
    private int space;
    private Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int selectedIndex;
    private LinearLayoutManager layoutManager;
    private SnapPositionHelper snapHelper;
    private LooperPageRecyclerView looperRecyclerView;
    /**
     * Copied from the layout manager's reverse flag whenever the page count is set; when true the
     * drawing is mirrored.
     */
    private boolean reversed;

    public RecyclerViewCircleIndicator(Context context) {
        this(context, null);
    }

    public RecyclerViewCircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecyclerViewCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        try {
            // The defaults are a 5 dp radius and a 12 dp gap, converted with dpToPx. The colours
            // fall back to fixed ARGB values.
            radius = typedArray.getDimensionPixelOffset(R.styleable.CircleIndicator_radius, dpToPx(5));
            int nColor = typedArray.getColor(R.styleable.CircleIndicator_selectedColor, 0xFF33B5E5);
            int nNormalColor = typedArray.getColor(R.styleable.CircleIndicator_normalColor, 0xFF868686);
            space = typedArray.getDimensionPixelOffset(R.styleable.CircleIndicator_space, dpToPx(12));

            selectedPaint.setColor(nColor);
            normalPaint.setColor(nNormalColor);
            selectedPaint.setAntiAlias(true);
            normalPaint.setAntiAlias(true);
        } finally {
            // The TypedArray is recycled even if a lookup throws.
            typedArray.recycle();
        }
    }

    public void setPageCount(int pageCount) {
        if (this.pageCount == pageCount) {
            return;
        }
        this.pageCount = pageCount;
        // Removing before adding keeps at most one registration of this view. A count of 0 leaves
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
        if (layoutManager != null) {
            // The reverse flag is read again on every count change.
            reversed = layoutManager.getReverseLayout();
        }
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Circle diameter.
        int nRadius = radius * 2;
        // Left edge that centres the row. Example: with width 100, radius 5, gap 12 and 3 pages,
        // the row is 54 wide, starts at 23, and the circle centres are 28, 50 and 72.
        int startX = (width - nRadius * pageCount - space * (pageCount - 1)) / 2;
        int startY = (height - nRadius) / 2;

        // When reversed, the start moves to the mirrored edge and circles are placed leftward. In
        // the example, page 0 is then drawn at 72 and page 2 at 28.
        if (reversed) {
            startX = width - startX;
        }
        // Mirroring startY and then subtracting the radius gives the same vertical centre as the
        // normal case, up to rounding.
        if (reversed) {
            startY = height - startY;
        }
        // A single page draws nothing, although onMeasure still reserves one circle's width.
        if (pageCount > 1) {
            for (int i = 0; i < pageCount; i++) {
                // Centre of circle i measured from the row start: its own radius plus i diameters
                // and i gaps.
                int offset = radius * (1 + 2 * i) + space * i;
                int realX = reversed ? (startX - offset) : (startX + offset);
                int realY = reversed ? (startY - radius) : (startY + radius);
                canvas.drawCircle(realX, realY, radius, selectedIndex == i ? selectedPaint : normalPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The wanted size is the row width by one diameter, and resolveSize then applies the
        // parent's constraints.
        int w = radius * 2 * pageCount + space * (pageCount - 1);
        int h = radius * 2;
        int measuredWidth = View.resolveSize(w, widthMeasureSpec);
        int measuredHeight = View.resolveSize(h, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void attachToLayoutManager(int pageCount, @NonNull LinearLayoutManager layoutManager, @NonNull SnapPositionHelper snapPositionHelper) {
        this.snapHelper = snapPositionHelper;
        this.layoutManager = layoutManager;
        if (pageCount > 0) {
            // When the count equals the current one, only the references are stored: no listener
            // is added and no layout is requested.
            if (this.pageCount != pageCount) {
                this.pageCount = pageCount;
                reversed = layoutManager.getReverseLayout();
                snapPositionHelper.removeListener(this);
                snapPositionHelper.addListener(this);
                requestLayout();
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
                requestLayout();
            }
        }
    }

    private int dpToPx(float dp) {
        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }


    @Override
    public void onPositionChanged(RecyclerView.LayoutManager layoutManager, int position) {
        // Modulo maps looped adapter positions onto pages, so position 7 with 3 pages selects
        // index 1. Reversal is handled in onDraw, not here.
        selectedIndex = position % pageCount;
        invalidate();
    }
}
