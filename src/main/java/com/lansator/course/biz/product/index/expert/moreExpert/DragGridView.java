/*
 * A GridView whose items can be long-pressed and dragged to a new cell, while the cells in between
 * slide over to make room. dispatchTouchEvent records the pressed item, snapshots it to a bitmap
 * and schedules longPressRunnable. After dragResponseMs that runnable vibrates, hides the item and
 * floats the bitmap in a translucent window. While isDragging is set, onInterceptTouchEvent and
 * onTouchEvent feed moves to onDragMove. onDragMove moves the floating image, asks the
 * DragGridAdapter to reorder when the finger enters another cell, animates the shifted cells and
 * scrolls near the top or bottom. On up or cancel, endDrag restores the item, removes the image
 * and reports the start and end positions to the OnDragCompleteListener.
 */
package com.lansator.course.biz.product.index.expert.moreExpert;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.LinkedList;
import java.util.List;

public class DragGridView extends GridView {

    private long dragResponseMs = 1000;                 // 长按拖拽反应时间
    private boolean isDragging = false;                 // 是否为拖拽模式

    private Vibrator vibrator;                          // 震动效果
    private WindowManager windowManager;                // 窗口管理类
    private WindowManager.LayoutParams windowParams;    // 窗口的布局参数
    private ImageView dragImageView;                    // 用于显示被拖拽的view的imageview
    private Bitmap dragBitmap;                          // 被拖拽的view的Bitmap
    private int rawOffsetX, rawOffsetY;                 // 长按时候的原始坐标与整个屏幕的坐标偏移
    private int pointOffsetX, pointOffsetY;             // 长按时候的坐标与被拖拽view左上坐标的偏移
    private int topEdge, bottomEdge;                    // 触发gridview滚动的界限


    private static final int SCROLL_STEP = 20;         // gridview自动滚动的步长
    private DragGridAdapter dragAdapter;               // gridview的adapter
    private int numColumns;                            // gridview的列数
    private int columnWidth;
    private int horizontalSpacing;
    private int dragPosition;                          // 被拖拽的view的位置
    /**
     * Where the drag began: dragPosition moves with every swap while this stays fixed, and both
     * reach the listener.
     */
    private int startPosition;
    private View dragItemView = null;
    private Handler handler = new Handler();
    private int statusBarHeight;
    /**
     * False while a reorder animation runs, so no new swap starts until the cells have settled.
     */
    private boolean canSwap = true;
    private int downX;
    private int downY;
    /**
     * Set only by onTouchEvent during a drag and read by scrollRunnable; the same-named locals in
     * dispatchTouchEvent do not touch these fields.
     */
    private int moveX;
    private int moveY;
    private int endPosition;
    private OnDragCompleteListener dragCompleteListener;

    /**
     * Runs on the main thread after the press delay, unless an up, a cancel or a move out of the
     * item removed it first. The drag starts from the down coordinates, not from where the finger
     * is now.
     */
    private Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            isDragging = true;
            vibrator.vibrate(50);
            dragItemView.setVisibility(INVISIBLE);
            startDrag(dragBitmap, downX, downY);
        }
    };

    /**
     * Reposts itself every 25 ms while the finger stays past an edge, scrolling 20 px per step,
     * and stops once the finger is back inside the band. onDragMove posts it again on every move.
     */
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            int delta = 0;
            if (getFirstVisiblePosition() == 0 || getLastVisiblePosition() == getCount() - 1) {
                handler.removeCallbacks(scrollRunnable);

            }
            if (moveY > bottomEdge) {
                delta = SCROLL_STEP;
                handler.postDelayed(scrollRunnable, 25);
            } else if (moveY < topEdge) {
                delta = -SCROLL_STEP;
                handler.postDelayed(scrollRunnable, 25);
            } else {
                handler.removeCallbacks(scrollRunnable);
            }
            // delta stays 0 when the finger is inside the band.
            smoothScrollBy(delta, 10);
        }
    };

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getStatusBarHeight casts the context to Activity, so this view must be created with an
     * Activity context.
     */
    public DragGridView(Context context, AttributeSet attrs,
                        int defStyle) {
        super(context, attrs, defStyle);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        statusBarHeight = getStatusBarHeight(context);
        // The column fields have no initializers, so values stored by the overridden setters
        // during the super constructor are kept; AUTO_FIT applies only when setNumColumns never
        // ran.
        if (!numColumnsSet) {
            numColumns = AUTO_FIT;
        }

    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The check comes after super.setAdapter, so the grid already holds the adapter when this
        // throws.
        if (!(adapter instanceof DragGridAdapter)) {
            throw new IllegalStateException(
                    "the adapter must be implements DragGridAdapter");
        }
        dragAdapter = (DragGridAdapter) adapter;
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        numColumnsSet = true;
        // Kept locally because onMeasure and animateReorder need the column count.
        this.numColumns = numColumns;
    }

    @Override
    public void setColumnWidth(int columnWidth) {
        super.setColumnWidth(columnWidth);
        this.columnWidth = columnWidth;
    }

    @Override
    public void setHorizontalSpacing(int horizontalSpacing) {
        super.setHorizontalSpacing(horizontalSpacing);
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a width of 1000 with 20 padding on each side gives gridWidth 960. columnWidth
        // 300 then gives 3 columns, and with spacing 40 the check 2*40+3*300=980>960 drops that to
        // 2. With no column width the count is 2. Once computed, numColumns is no longer AUTO_FIT,
        // so later measures keep this value.
        if (numColumns == AUTO_FIT) {
            int displayWidth = MeasureSpec.getSize(widthMeasureSpec);
            int columns = 2;
            if (columnWidth > 0) {
                int gridWidth = Math.max(
                        displayWidth - getPaddingLeft() - getPaddingRight(), 0);
                columns = gridWidth / columnWidth;
                if (columns <= 0) {
                    columns = 1;
                }
                while (columns != 1
                        && (((columns - 1) * horizontalSpacing) + columnWidth
                        * columns) > gridWidth) {
                    columns--;
                }
            }
            numColumns = columns;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Lets the constructor tell whether setNumColumns has already run.
     */
    private boolean numColumnsSet;

    /**
     * Read on each ACTION_DOWN, so a change takes effect from the next press.
     */
    public void setDragResponseMS(long dragResponseMs) {
        this.dragResponseMs = dragResponseMs;
    }

    /**
     * Sees every event before the children and the grid's own handling, which lets the long-press
     * timer start and stop without consuming anything.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                dragPosition = pointToPosition(downX, downY);
                startPosition = dragPosition;
                // A press on empty space returns early, so the drag state from the previous press
                // stays untouched.
                if (dragPosition == AdapterView.INVALID_POSITION) {
                    return super.dispatchTouchEvent(ev);
                }
                handler.postDelayed(longPressRunnable, dragResponseMs);

                // Children are indexed from the first visible item: position 7 with first visible
                // 4 is child 3.
                dragItemView = getChildAt(dragPosition
                        - getFirstVisiblePosition());
                pointOffsetY = downY - dragItemView.getTop();
                pointOffsetX = downX - dragItemView.getLeft();

                // The offset between screen and view coordinates, used to place the floating
                // window, which works in screen coordinates, from view-relative touches.
                rawOffsetY = (int) (ev.getRawY() - downY);
                rawOffsetX = (int) (ev.getRawX() - downX);

                // For a 1000 px tall grid these are 200 and 800.
                topEdge = getHeight() / 5;
                bottomEdge = getHeight() * 4 / 5;

                // createBitmap copies the cache, so the snapshot survives destroyDrawingCache.
                dragItemView.setDrawingCacheEnabled(true);
                dragBitmap = Bitmap.createBitmap(dragItemView
                        .getDrawingCache());
                dragItemView.destroyDrawingCache();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // Leaving the pressed item before the delay cancels the long press, so an ordinary
                // scroll does not turn into a drag.
                if (!isInView(dragItemView, moveX, moveY)) {
                    handler.removeCallbacks(longPressRunnable);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                handler.removeCallbacks(scrollRunnable);
                break;
            default:
                break;
        }
        // Every event still reaches super, so normal scrolling and clicks work until a drag
        // starts.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Once dragging, the grid takes over the gesture from its children.
        if (isDragging) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Tests against the item's bounds in grid coordinates, edges included; a null item counts as
     * outside.
     */
    private boolean isInView(View dragItemView, int moveX, int moveY) {
        if (dragItemView == null) {
            return false;
        }
        int leftOffset = dragItemView.getLeft();
        int topOffset = dragItemView.getTop();
        if (moveX < leftOffset || moveX > leftOffset + dragItemView.getWidth()) {
            return false;
        }
        if (moveY < topOffset || moveY > topOffset + dragItemView.getHeight()) {
            return false;
        }
        return true;
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.e("aa", "onTouchEvent-------------");
        // isDragging is set just before startDrag creates the image, and dragImageView is null
        // again after endDrag.
        if (isDragging && dragImageView != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    Log.e("aa", "move-------------");

                    moveX = (int) ev.getX();
                    moveY = (int) ev.getY();
                    onDragMove(moveX, moveY);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    endDrag();
                    isDragging = false;
                    break;
                default:
                    break;
            }
            // Every event is consumed during a drag, so the grid neither scrolls on its own nor
            // fires clicks.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @SuppressWarnings("deprecation")
    private void startDrag(Bitmap bm, int moveX, int moveY) {
        windowParams = new WindowManager.LayoutParams();
        windowParams.format = PixelFormat.TRANSLUCENT;      // 图片之外的其他地方透明
        windowParams.gravity = Gravity.TOP | Gravity.LEFT;
        // Example: a touch at x 150 on an item whose left is 100 gives pointOffsetX 50. With
        // rawOffsetX 20 the window goes to x 120, the item's left edge on screen.
        windowParams.x = moveX - pointOffsetX + rawOffsetX;
        windowParams.y = moveY - pointOffsetY + rawOffsetY - statusBarHeight; // statusBarHeight是系统状态栏的高度
        windowParams.alpha = 0.55f;     // 透明度
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_TOUCHABLE lets touches pass through the floating image, so the grid keeps getting
        // the finger's moves.
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        dragImageView = new ImageView(getContext());
        dragImageView.setImageBitmap(bm);
        windowManager.addView(dragImageView, windowParams);
    }

    private void removeDragImage() {
        if (dragImageView != null) {
            windowManager.removeView(dragImageView);
            dragImageView = null;
        }
    }

    /**
     * Uses the same placement formula as startDrag, so the image keeps the touch offset it had
     * when the press began.
     */
    private void onDragMove(int x, int y) {
        windowParams.x = x - pointOffsetX + rawOffsetX;
        windowParams.y = y - pointOffsetY + rawOffsetY - statusBarHeight;
        windowManager.updateViewLayout(dragImageView, windowParams);
        handleDragSwap(x, y);
        handler.post(scrollRunnable);
    }

    private void handleDragSwap(int x, int y) {
        final int tempPosition = pointToPosition(x, y);
        // canSwap blocks swaps while the previous animation is still running.
        if (tempPosition != dragPosition &&
                tempPosition != AdapterView.INVALID_POSITION &&
                canSwap) {
            final int oldPosition = dragPosition;
            // The adapter moves the data and hides the cell now under the finger, which is where
            // the dragged item will land.
            dragAdapter.reorderItems(dragPosition, tempPosition);
            dragAdapter.setHideItem(tempPosition);
            dragPosition = tempPosition;
            final ViewTreeObserver observer = getViewTreeObserver();
            // The animation waits until the next pre-draw, when children show the new order.
            // dragPosition changes at once, so moves before that frame compare against the new
            // position.
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // Removed on its first call so the animation runs once for this swap.
                    observer.removeOnPreDrawListener(this);
                    animateReorder(oldPosition, tempPosition);
                    return true;
                }
            });
        }
    }

    private AnimatorSet createTranslateAnimator(View view,
                                                float fromX, float toX, float fromY, float toY) {
        ObjectAnimator animX = ObjectAnimator.ofFloat(view, "translationX", fromX, toX);
        ObjectAnimator animY = ObjectAnimator.ofFloat(view, "translationY", fromY, toY);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(animX, animY);
        return animSetXY;
    }

    /**
     * After a forward swap, each cell from old to new-1 holds the item from the cell after it;
     * after a backward swap, each cell holds the item from the cell before it. Each cell starts
     * offset by where that item came from and slides to zero.
     */
    private void animateReorder(int oldPosition, int newPosition) {
        boolean isForward = newPosition > oldPosition;
        List<Animator> resultList = new LinkedList<>();
        if (isForward) {
            for (int pos = oldPosition; pos < newPosition; pos++) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                // Cells scrolled out of view have no child and are skipped.
                if (view == null) {
                    continue;
                }
                System.out.println(pos);
                // With 3 columns and a move from 1 to 4: cell 1 starts one width right, cell 2 is
                // a row end and starts two widths left and one height down, and cell 3 starts one
                // width right.
                if ((pos + 1) % numColumns == 0) {
                    resultList.add(createTranslateAnimator(view, -view.getWidth() * (numColumns - 1), 0, view.getHeight(), 0));
                } else {
                    resultList.add(createTranslateAnimator(view, view.getWidth(), 0, 0, 0));
                }
            }
        } else {
            for (int pos = oldPosition; pos > newPosition; pos--) {
                View view = getChildAt(pos - getFirstVisiblePosition());
                if (view == null) {
                    continue;
                }
                // Same as pos % numColumns == 0: a cell in the first column gets its item from the
                // end of the row above.
                if ((pos + numColumns) % numColumns == 0) {
                    resultList.add(createTranslateAnimator(view, view.getWidth() * (numColumns - 1), 0, -view.getHeight(), 0));
                } else {
                    resultList.add(createTranslateAnimator(view, -view.getWidth(), 0, 0, 0));
                }
            }
        }
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(resultList);
        animSet.setDuration(300);
        animSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Swaps stay blocked for the 300 ms the animation runs.
                canSwap = false;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                canSwap = true;
            }
        });
        animSet.start();
    }

    private void endDrag() {
        // dragPosition is the last swapped cell, where the hidden item now sits.
        View view = getChildAt(dragPosition - getFirstVisiblePosition());
        endPosition = dragPosition;
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // -1 matches no position, so no item stays hidden.
        dragAdapter.setHideItem(-1);
        removeDragImage();
        if (dragCompleteListener != null) {
            // The listener is called even when the item is dropped where it started, with equal
            // positions.
            dragCompleteListener.onDragComplete(startPosition, endPosition);
        }
    }


    /**
     * Uses the top of the window's visible frame. When that is 0, it reads the platform's internal
     * status_bar_height dimension by reflection, and stays 0 if that lookup fails.
     */
    private static int getStatusBarHeight(Context context) {
        Rect frame = new Rect();
        ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusHeight = frame.top;

        if (0 == statusHeight) {
            Class<?> dimenClass;
            try {
                dimenClass = Class.forName("com.android.internal.R$dimen");
                Object dimen = dimenClass.newInstance();
                int resourceId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimen).toString());
                statusHeight = context.getResources().getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusHeight;
    }

    /**
     * Called once per finished drag with zero-based positions.
     */
    public static interface OnDragCompleteListener {

        void onDragComplete(int startPosition, int endPostion);
    }

    /**
     * Replaces any earlier listener; null turns the callback off.
     */
    public void setOnDragComplateListener(OnDragCompleteListener dragComplateListener) {
        this.dragCompleteListener = dragComplateListener;
    }
}
