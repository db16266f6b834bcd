/*
 * Floats a draggable prize icon above the current activity in a separate WindowManager window.
 * setIconUrl fetches icon info through PayServerApi; only a non-empty icon URL loads the image and
 * adds the view to the window, at most once while attached. Touch handling splits taps from drags:
 * movement beyond the system touch slop takes the gesture from the child ImageView and moves the
 * window, clamped to the screen. When the owning activity's lifecycle reaches ON_DESTROY, onDetach
 * removes the window.
 */
package com.lansator.course.biz.product.pay;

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
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ab.util.AbViewUtil;
import com.lansator.api.ApiCallback;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.common.image.ImageLoader;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.api.pay.PayServerApi;
import com.lansator.course.model.product.PrizeIconInfo;

public class DrawFloatView extends FrameLayout implements LifecycleObserver, View.OnClickListener {

    //手指移动距离
    private int touchSlop;
    //手指按下位置
    private float lastTouchX, lastTouchY;

    //是否移动过
    private boolean moved;
    //窗口位置参数
    private WindowManager.LayoutParams layoutParams;
    private WindowManager windowManager;
    private ImageView iconView;
    private PayServerApi payApi;

    private String iconUrl;

    private IconClickListener iconClickListener;

    /**
     * Whether this view is currently added to the WindowManager. It guards addToWindow against a
     * second addView and tells onDetach whether removeView is needed.
     */
    private boolean attached = false;

    public DrawFloatView(@NonNull Context context) {
        this(context,null);
    }

    public DrawFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DrawFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DrawFloatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // The flags leave key focus with the window underneath and pass touches outside this view
        // to windows behind it, so the activity stays usable around the icon.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        iconView = new ImageView(getContext());
        int size = AbViewUtil.dip2px(getContext(), 68f);
        LayoutParams params = new LayoutParams(size,size);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The icon is a fixed square whose side comes from AbViewUtil.dip2px for 68, and
        // FIT_CENTER scales the image to fit inside it.
        addView(iconView, params);
        iconView.setOnClickListener(this);

        payApi = new PayServerApi(getContext());
        // The observer is registered only when the context is a LifecycleOwner; otherwise onDetach
        // is never called by lifecycle events.
        if (getContext() instanceof LifecycleOwner){
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        loadPrizeIcon();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the window itself moves during a drag,
                // which would shift view-relative coordinates. onTouchEvent continues from the
                // point stored here, since after interception it never receives this DOWN.
                lastTouchX = ev.getRawX();
                lastTouchY = ev.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getRawX();
                float moveY = ev.getRawY();

                int dx = (int) Math.abs(moveX - lastTouchX);
                int dy = (int) Math.abs(moveY - lastTouchY);

                // Returning true once either axis passes the touch slop cancels the child's click
                // and routes the rest of the gesture to onTouchEvent as a drag.
                if(dx > touchSlop || dy > touchSlop){
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getRawX();
                float moveY = event.getRawY();

                int dx = (int) (moveX - lastTouchX);
                int dy = (int) (moveY - lastTouchY);

                // Each move applies the delta since the previous event; moved records whether the
                // gesture ever went past the slop, so the release below tells a tap from a drag.
                if(Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop){
                    moved = true;
                }
                moveBy(dx,dy);

                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if(!moved){
                    performClick();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void onClick(View v) {
        if(iconClickListener != null){
            iconClickListener.onIconClick();
        }
    }

    private void moveBy(int offsetX, int offsetY){
        // With gravity START | CENTER_VERTICAL, x is measured from the left edge and y from the
        // vertical centre. So x is clamped to 0..maxX and y to -maxY..maxY. For example, a
        // 1080×1920 screen and a 200×200 view give maxX 880 and maxY (1920-200)/2 = 860; x 870
        // plus a move of 20 becomes 880.
        int maxX = ScreenUtil.getScreenWidth(getContext()) - getWidth();
        int maxY = (ScreenUtil.getScreenHeight(getContext()) - getHeight())/2;

        int x = layoutParams.x + offsetX;
        int y = layoutParams.y + offsetY;

        if(x > maxX){
            x = maxX;
        }
        if(x < 0){
            x = 0;
        }
        if(y > maxY){
            y = maxY;
        }
        if(y < -maxY){
            y = -maxY;
        }
        updatePosition(x,y);
    }

    private void updatePosition(int x, int y) {
        layoutParams.x = x;
        layoutParams.y = y;
        // Moving this window means updating its LayoutParams through WindowManager; a view
        // translation would not move the window.
        windowManager.updateViewLayout(this,layoutParams);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        payApi.dispose();
    }

    private void loadPrizeIcon() {
        // The icon is shown only for a successful response with a non-empty icon URL, and only
        // then is the view added to the window. Error responses are dropped without notice.
        payApi.getPrizeIcon(iconUrl, new ApiCallback<PrizeIconInfo>() {
            @Override
            public void onResponse(ApiRequestResponse2<PrizeIconInfo> response) {
                if(response.hasError()){
                    return;
                }
                PrizeIconInfo iconInfo = response.getData();
                if(!TextUtils.isEmpty(iconInfo.getIcon())){
                    ImageLoader.load(iconInfo.getIcon(),iconView,0);
                    addToWindow();
                }

            }
        });
    }

    private void addToWindow() {
        if(attached){
            return;
        }
        // Gravity is set before addView so the window starts at the left edge, vertically centred,
        // matching the origin that moveBy clamps against.
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        windowManager.addView(this,layoutParams);
        attached = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDetach(){
        // When attached, removeView detaches the view and onDetachedFromWindow disposes payApi.
        // When never attached, payApi is disposed directly instead.
        if(attached){
            windowManager.removeView(this);
            attached = false;
        } else {
            payApi.dispose();
        }
    }

    public void setOnIconClickListener(IconClickListener listener){
        this.iconClickListener = listener;
    }

    interface IconClickListener{
        void onIconClick();
    }

}
