/*
 * Lets the user drag, pinch-zoom and double-tap an image by editing its image matrix. At creation
 * it centres the image and scales it to the screen width, saving that as the base matrix. Every
 * later gesture post-concatenates onto the working drawMatrix and applies it to the view.
 * onTouchEvent consumes every touch event itself, so taps, double taps and long presses are timed
 * here rather than by the View framework. A short tap posts a delayed runnable when a click
 * listener is set.
 */
package com.lansator.sportsapp.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.lansator.sportsapp.core.AppLog;

import pl.droidsonroids.gif.GifImageView;

public class DragAndZoonAbleImageView extends GifImageView {
    /**
     * A second down within this many ms of the first is a double tap; a later down starts a new
     * tap sequence.
     */
    private static final long DOUBLE_TAP_INTERVAL_MS = 200;
    private static final int STATE_DRAG = 1;
    private static final int STATE_ZOOM = 2;
    View.OnClickListener clickListener;
    private Context context;
    /**
     * doubleTapped, moved and zoomed record what the current gesture did; all three are cleared on
     * a slow up or when a long press fires.
     */
    boolean doubleTapped;
    /**
     * Time of the first down in the current tap sequence, used for double-tap, short-tap (300 ms)
     * and long-press (2000 ms) timing.
     */
    private long firstTapTime;
    private PointF midPoint;
    /**
     * Fill-width scale from fitToScreen; restoreScale resets the image when its x scale falls
     * below this.
     */
    private float minScale;
    private long secondTapTime;
    private PointF downPoint;

    boolean moved;
    /**
     * Set on a double-tap down so that the matching up is swallowed.
     */
    private boolean skipNextUp;
    /**
     * Finger distance at the previous pinch event; each move scales by the ratio to it.
     */
    private float startDistance;
    boolean zoomed;
    /**
     * Fitted matrix saved by fitToScreen and restored by resetMatrix.
     */
    private Matrix baseMatrix = new Matrix();
    /**
     * Working matrix that every translate and scale is post-concatenated onto before it is
     * applied.
     */
    private Matrix drawMatrix = new Matrix();
    private PointF lastPoint = new PointF();
    /**
     * 0 means idle, 1 a one-finger drag and 2 a pinch, the same values as STATE_DRAG and
     * STATE_ZOOM.
     */
    private int touchMode = 0;
    /**
     * Holds the last factor passed to scaleBy, not the cumulative zoom.
     */
    private float zoomScale = 1.0f;
    /**
     * True while the image sits at the fitted base, where a double tap zooms in; otherwise a
     * double tap resets. Dragging past the slop or pinching clears it.
     */
    private boolean autoFit = false;
    /**
     * Not cleared after a double tap, only when a down comes more than the interval after
     * firstTapTime.
     */
    private int tapCount;
    private View.OnLongClickListener longClickListener;
    private int touchSlop;
    /**
     * Lets a long press fire at most once per down.
     */
    private boolean longClickFired;


    /**
     * The three constructors set the same defaults before init(), and fitToScreen then overwrites
     * minScale.
     */
    public DragAndZoonAbleImageView(Context context) {
        super(context);
        this.skipNextUp = false;
        this.moved = false;
        this.zoomed = false;
        this.doubleTapped = false;
        this.minScale = 1.0f;
        init(context);
    }
    /**
     * Reads MSCALE_X (index 0) of the applied matrix, which equals the zoom only while the matrix
     * has no rotation or skew.
     */
    private float getCurrentScale() {
        float[] values = new float[9];
        getImageMatrix().getValues(values);
        return values[0];
    }
    public boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Example: first down at t=0 and second at t=150 gives tapCount 2 and 150 < 200, a
                // double tap. A second down at t=250 resets the count instead, so it becomes a new
                // first tap.
                if (this.firstTapTime != 0 && System.currentTimeMillis() - this.firstTapTime > DOUBLE_TAP_INTERVAL_MS) {
                    this.tapCount = 0;
                }
                this.tapCount++;
                if (this.tapCount != 1) {
                    if (this.tapCount == 2) {
                        this.secondTapTime = System.currentTimeMillis();
                        if (this.secondTapTime - this.firstTapTime < DOUBLE_TAP_INTERVAL_MS) {
                            this.skipNextUp = true;
                            this.doubleTapped = true;
                            // Toggle: from the fitted state it zooms 2x about the finger, and from
                            // any other state it returns to the base matrix.
                            if (this.autoFit) {
                                doubleTapZoom(motionEvent);
                            } else {
                                resetMatrix();
                            }
                            // Returns before touchMode is set, so it stays 0 from the previous up
                            // and moves after a double tap do not drag.
                            return true;
                        }
                    }
                } else {
                    this.firstTapTime = System.currentTimeMillis();
                }
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                this.lastPoint.set(x, y);
                this.downPoint = new PointF(x,y);
                this.longClickFired = false;
                this.touchMode = 1;
                return true;
            case MotionEvent.ACTION_UP:
                AppLog.logInfo("aa", "最后一个手指弹起");
                if (this.skipNextUp) {
                    this.skipNextUp = false;
                    return true;
                }
                // An up within 300 ms of the sequence's first down is a short tap. Otherwise the
                // gesture ends with the scale check and the flags are cleared.
                if (System.currentTimeMillis() - this.firstTapTime < 300) {
                    if (this.clickListener != null) {
                        postDelayed(new DelayedAddPanelRunnable(this), 300);
                    }
                } else {
                    if (!this.doubleTapped) {
                        restoreScale();
                    }
                    this.doubleTapped = false;
                    this.moved =false;
                    this.zoomed =false;
                }
                this.touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.touchMode == 1) {
                    // x2/y2 is the step since the last event and drives the movement; x3/y3 is the
                    // total offset from the down point, tested against the slop.
                    float x2 = motionEvent.getX() - this.lastPoint.x;
                    float y2 = motionEvent.getY() - this.lastPoint.y;
                    float x3 = motionEvent.getX()- this.downPoint.x;
                    float y3 = motionEvent.getY()- this.downPoint.y;
                    if(Math.abs(x3)>this.touchSlop||Math.abs(y3)>this.touchSlop){
                        moved =true;
                        this.autoFit = false;
                    }else {
                        // A long press is detected only here, on a move that stays within the slop
                        // more than 2000 ms after the first down, and only when a listener is set.
                        if(!this.longClickFired && (System.currentTimeMillis() - this.firstTapTime)>2000){
                            if(this.longClickListener!=null){
                                this.longClickFired = true;
                                this.longClickListener.onLongClick(this);
                                this.zoomed = false;
                                this.moved =false;
                                this.doubleTapped =false;
                            }
                        }
                    }
                    // The image still follows the step inside the slop, though
                    // translateWithinBounds may cancel or clamp it.
                    translateWithinBounds(x2, y2);
                    this.lastPoint.set(motionEvent.getX(), motionEvent.getY());
                } else if (this.touchMode == 2) {
                    this.zoomed = true;
                    // Incremental ratio: spacing 100 → 120 scales by 1.2, then 120 → 126 by 1.05,
                    // and the product 1.26 equals 126/100. The pivot stays the midpoint taken at
                    // pointer down.
                    float spacing = spacing(motionEvent);
                    scaleBy(spacing / this.startDistance, this.midPoint.x, this.midPoint.y);
                    this.startDistance = spacing;
                    this.autoFit = false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.midPoint = midPoint(motionEvent);
                this.startDistance = spacing(motionEvent);
                this.touchMode = 2;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // After one finger of a pinch lifts, the remaining finger does not drag until the
                // next first down.
                this.touchMode = 0;
                break;
        }
        return true;
    }
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }
    public void setOnLongClickListener(@Nullable View.OnLongClickListener l) {
        // Kept locally as well because onTouchEvent never calls the superclass handling and
        // detects long presses itself.
        super.setOnLongClickListener(l);
        this.longClickListener = l;

    }
    private void init(Context context) {
        // MATRIX scale type is needed for setImageMatrix to take effect.
        setScaleType(ImageView.ScaleType.MATRIX);
        setBackgroundColor(Color.parseColor("#66000000"));
        this.context = context;
        fitToScreen();
        // Marks the fitted state so that the first double tap zooms in.
        this.autoFit = true;
        // Scaled touch slop in pixels; a movement beyond it counts as a drag.
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Moves without bound checks; only fitToScreen uses it.
     */
    private Matrix translateBy(float dx, float dy) {
        this.drawMatrix.postTranslate(dx, dy);
        setImageMatrix(this.drawMatrix);
        return this.drawMatrix;
    }

    private void resetMatrix() {
        setImageMatrix(this.baseMatrix);
        // drawMatrix takes a copy of the base so later post-operations leave baseMatrix untouched.
        this.drawMatrix.set(this.baseMatrix);
        this.zoomScale = 1.0f;
        this.autoFit = true;
    }

    final void restoreScale() {
        int[] iArr = new int[2];
        int[] iArr2 = new int[2];
        int[] iArr3 = new int[2];
        int[] iArr4 = new int[2];
        int[] viewSize = ScreenUtil.getViewSize(this);
        float currentScale = getCurrentScale();
        // Example: screen 1080 wide and view 540 wide give minScale 2, so a pinch that leaves x
        // scale at 1.5 resets to the base matrix.
        if (currentScale < this.minScale) {
            AppLog.logDebug("aa", "缩小复原机制---currentScale:" + currentScale);
            resetMatrix();
        }
        getLocationOnScreen(iArr);
        iArr2[0] = iArr[0] + viewSize[0];
        iArr2[1] = iArr[1];
        iArr3[0] = iArr[0];
        iArr3[1] = iArr[1] + viewSize[1];
        iArr4[0] = iArr[0] + viewSize[0];
        iArr4[1] = iArr[1] + viewSize[1];

    }

    private void doubleTapZoom(MotionEvent motionEvent) {
        // Compounds on the current matrix, so a fitted scale of 2 becomes 4 about the tap point.
        scaleBy(2.0f, motionEvent.getX(), motionEvent.getY());
        this.autoFit = false;
    }

    public void fitToScreen() {
        int[] viewSize = ScreenUtil.getViewSize(this);
        // Example: screen 1080x1920 and view 540x960 shift by (270, 480), then scale by 1080/540 =
        // 2 about (540, 960), and minScale becomes 2. Halves use integer division, so odd sizes
        // round down.
        float screenWidth = (float) ((ScreenUtil.getScreenWidth(this.context) / 2) - (viewSize[0] / 2));
        float screenHeight = (float) ((ScreenUtil.getScreenHeight(this.context) / 2) - (viewSize[1] / 2));
        this.drawMatrix = getImageMatrix();
        this.drawMatrix = translateBy(screenWidth, screenHeight);
        float screenWidth2 = (float) (ScreenUtil.getScreenWidth(this.context) / 2);
        float screenHeight2 = (float) (ScreenUtil.getScreenHeight(this.context) / 2);
        float screenWidth3 = ((float) ScreenUtil.getScreenWidth(this.context)) / ((float) viewSize[0]);
        this.minScale = screenWidth3;
        this.drawMatrix = scaleBy(screenWidth3, screenWidth2, screenHeight2);
        this.baseMatrix.set(this.drawMatrix);
    }

    public DragAndZoonAbleImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.skipNextUp = false;
        this.moved = false;
        this.zoomed = false;
        this.doubleTapped = false;
        this.minScale = 1.0f;
        init(context);
    }

    private Matrix scaleBy(float scale, float px, float py) {
        this.zoomScale = scale;
        this.drawMatrix.postScale(this.zoomScale, this.zoomScale, px, py);
        setImageMatrix(this.drawMatrix);
        return this.drawMatrix;
    }

    private PointF midPoint(MotionEvent motionEvent) {
        // Uses pointers 0 and 1, so at least two pointers must be down.
        return new PointF((motionEvent.getX(1) + motionEvent.getX(0)) / 2.0f, (motionEvent.getY(1) + motionEvent.getY(0)) / 2.0f);
    }

    // Translates the image, adjusting the offset so the drawable's edges stay within the view
    private Matrix translateWithinBounds(float dx, float dy) {
        // A null drawable counts as zero size, so only the translation itself is bounded.
        float drawableWidth;
        float drawableHeight;
        if (getDrawable() != null) {
            drawableWidth = (float) getDrawable().getBounds().width();
            drawableHeight = (float) getDrawable().getBounds().height();
        } else {
            drawableWidth = 0.0f;
            drawableHeight = 0.0f;
        }
        float[] values = new float[9];
        // values[0]/[4] are the x/y scale and values[2]/[5] the x/y translation; left to bottom
        // are the image edges after the proposed move.
        this.drawMatrix.getValues(values);
        float left = values[2] + dx;
        float top = values[5] + dy;
        float right = values[2] + dx + (values[0] * drawableWidth);
        float bottom = values[5] + dy + (values[4] * drawableHeight);
        // Example: view 1080 wide, image 1500 px wide at transX -200. dx +250 gives left 50 and
        // right 1550, so dx becomes 200 and the left edge lands at 0.
        if (left > 0.0f && right > ((float) getWidth())) {
            dx = -values[2];
        } else if (left < 0.0f && right < ((float) getWidth())) {
            dx = (((float) getWidth()) - values[2]) - (values[0] * drawableWidth);
        } else if (left >= 0.0f && left <= ((float) getWidth())) {
            dx = 0.0f;
        }
        // Vertically, an image that fits the height does not move. A top or bottom edge left
        // inside is snapped to the view edge as above, and the remaining cases keep dy.
        if (top >= 0.0f && bottom <= ((float) getHeight())) {
            dy = 0.0f;
        } else if (top > 0.0f && bottom > ((float) getHeight())) {
            dy = -values[5];
        } else if (top < 0.0f && bottom < ((float) getHeight())) {
            dy = (((float) getHeight()) - values[5]) - (values[4] * drawableHeight);
        }
        AppLog.logInfo("aaaaaaaaa", "trans x : " + values[2]);
        AppLog.logInfo("aaaaaaaaa", "trans y : " + values[5]);
        AppLog.logInfo("aaaaaaaaa", "dx: " + dx);
        AppLog.logInfo("aaaaaaaaa", "dy : " + dy);
        this.drawMatrix.postTranslate(dx, dy);
        setImageMatrix(this.drawMatrix);
        return this.drawMatrix;
    }

    public DragAndZoonAbleImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.skipNextUp = false;
        this.moved = false;
        this.zoomed = false;
        this.doubleTapped = false;
        this.minScale = 1.0f;
        init(context);
    }

    private float spacing(MotionEvent motionEvent) {
        // Example: points (0,0) and (30,40) are 50 apart.
        float x = motionEvent.getX(1) - motionEvent.getX(0);
        float y = motionEvent.getY(1) - motionEvent.getY(0);
        return (float) Math.sqrt((double) ((x * x) + (y * y)));
    }
}
