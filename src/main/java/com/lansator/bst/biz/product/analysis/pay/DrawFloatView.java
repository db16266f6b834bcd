/*
 * Shows an image icon in its own window through WindowManager, lets the user drag it and reports
 * taps to an IconClickListener. show loads the image and adds the view at the start edge, centred
 * vertically. hide removes it, and the attached flag stops either call from acting twice. Touches
 * first reach onInterceptTouchEvent, which takes the gesture from the icon once the finger passes
 * the touch slop; onTouchEvent then moves the window by each move delta, clamped by
 * moveWithinBounds. The view hides itself when it leaves its window or when a LifecycleOwner
 * context is destroyed.
 */
package com.lansator.bst.biz.product.analysis.pay;

import android.annotation.TargetApi;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ab.util.AbViewUtil;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.util.ScreenUtil;

/**
 * 可拖动的Icon view
 */
public class DrawFloatView extends FrameLayout implements View.OnClickListener, LifecycleObserver {

    private WindowManager windowManager;

    /**
     * Reused across every show, hide and drag, so x and y keep the last dragged position when the
     * icon is shown again; with START | CENTER_VERTICAL gravity, y is an offset from the vertical
     * centre.
     */
    private WindowManager.LayoutParams layoutParams;

    private ImageView iconView;

    /**
     * True only between addView in show and removeView in hide.
     */
    private boolean attached = false;

    private IconClickListener iconClickListener;

    /**
     * Raw screen coordinates of the last recorded touch point; each move replaces them, so every
     * ACTION_MOVE yields only the step since the previous event.
     */
    private float downY;

    private float downX;

    /**
     * Set once a drag step passes touchSlop, so the ACTION_UP or ACTION_CANCEL that ends a drag
     * does not call performClick.
     */
    private boolean moved;

    /**
     * System touch slop in pixels, scaled for this display.
     */
    private int touchSlop;

    /**
     * Default side of the square icon in dp, converted to pixels in initView.
     */
    private static final int ICON_SIZE_DP = 60;

    public DrawFloatView(@NonNull Context context) {
        this(context, null);
    }

    public DrawFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void hide() {
        if (attached) {
            windowManager.removeView(this);
            attached = false;
        }
    }

    /**
     * The value is in pixels and sets both width and height; the window is WRAP_CONTENT, so it
     * follows the icon's size.
     */
    public void setSize(int widthHeight) {
        iconView.setLayoutParams(new FrameLayout.LayoutParams(widthHeight, widthHeight));
    }

    public void show(String url) {
        // While attached, the call returns early and the new url is not loaded.
        if (attached)
            return;
        ImageLoader.load(url, iconView, 0);
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        windowManager.addView(this, layoutParams);
        attached = true;
    }

    /**
     * Runs from every constructor, so WindowManager, layout params and the icon exist before show
     * or setSize can be used.
     */
    private void initView() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_TOUCH_MODAL lets touches outside the icon reach the windows behind it, and
        // FLAG_NOT_FOCUSABLE leaves key input with the underlying window.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        iconView = new ImageView(getContext());
        setSize(AbViewUtil.dip2px(getContext(), ICON_SIZE_DP));
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(iconView);
        // Taps that are not intercepted as drags are handled by the icon itself and reach onClick.
        iconView.setOnClickListener(this);
        // Only a LifecycleOwner context gets the automatic hide on ON_DESTROY; for any other
        // context, hide must be called by the owner.
        if (getContext() instanceof LifecycleOwner)
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
    }

    /**
     * Requires the view to be attached to the WindowManager; it is reached only while a drag is
     * running on the visible icon.
     */
    private void updatePosition(int x, int y) {
        layoutParams.x = x;
        layoutParams.y = y;
        windowManager.updateViewLayout(this, layoutParams);
    }

    @Override
    public void onClick(View v) {
        if (iconClickListener != null) iconClickListener.onIconClick();
    }

    public interface IconClickListener {
        /**
         * icon被点击时
         */
        void onIconClick();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        hide();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true takes the gesture away from the icon, which then gets a cancel instead of
        // a click, and later events go to onTouchEvent.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down point stored here is also the origin of the first move handled by
                // onTouchEvent after interception.
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getRawX();
                float moveY = event.getRawY();
                // The distance is truncated before the comparison: with a slop of 8, a move of 8.9
                // px becomes 8 and is not intercepted.
                if ((int) Math.abs(moveX - downX) > touchSlop || (int) Math.abs(moveY - downY) > touchSlop) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // performClick runs on this frame, not on iconView, and only when no step of the
                // gesture passed the slop.
                if (!moved) {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                break;// 记录触屏的坐标
            case MotionEvent.ACTION_MOVE:
                int xDistance = (int) (event.getRawX() - downX);// 计算手指移动了多少
                int yDistance = (int) (event.getRawY() - downY);
                // The slop is checked against each step's delta, not the total distance, because
                // downX and downY are replaced after every move.
                if (Math.abs(xDistance) > touchSlop || Math.abs(yDistance) > touchSlop) {
                    moved = true;
                }
                moveWithinBounds(xDistance, yDistance);
                // The stored point is cut to whole pixels, so fractions of a pixel are dropped
                // from the next delta.
                downX = (int) event.getRawX();// 再记录最新的坐标
                downY = (int) event.getRawY();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Adds the step to the current window offset and clamps the result on both axes before moving
     * the window.
     */
    private void moveWithinBounds(int xDistance, int yDistance) {
        // 判断移动是否超出屏幕
        int screenWidth = ScreenUtil.getScreenWidth(getContext());
        int screenHeight = ScreenUtil.getScreenHeight(getContext());
        // x counts from the start edge, so it ranges from 0 to the screen width minus the view
        // width, for example 0 to 900 for a 1080 px screen and a 180 px view.
        int maxWidth = screenWidth - getWidth();
        // y counts from the vertical centre, so half of the free height is allowed each way: a
        // 1920 px screen and a 180 px view give 870, and y is clamped to -870..870.
        int maxHeight = (screenHeight - getHeight()) / 2;
        int newX = layoutParams.x + xDistance;
        int newY = layoutParams.y + yDistance;
        if (newX > maxWidth) {
            newX = maxWidth;
        }
        if (newX < 0) {
            newX = 0;
        }
        if (newY > maxHeight) {
            newY = maxHeight;
        }
        if (newY < -maxHeight) {
            newY = -maxHeight;
        }
        updatePosition(newX, newY);
    }

    /**
     * Passing null removes the listener, and onClick then does nothing.
     */
    public void setOnIconClickListener(IconClickListener clickListener) {
        this.iconClickListener = clickListener;
    }

    /**
     * Called by the lifecycle registered in initView, so the window is removed when the hosting
     * owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDetach() {
        hide();
    }
}
