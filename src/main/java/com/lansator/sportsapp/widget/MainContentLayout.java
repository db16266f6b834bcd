package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * The main screen's content: while the side drawer is open, a tap on the content closes the
 * drawer instead of reaching the views inside.
 */
public class MainContentLayout extends RelativeLayout {

    private DragLayoutViewPager dragLayout;

    public MainContentLayout(Context context) {
        super(context);
    }

    public MainContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDragLayout(DragLayoutViewPager dragLayout) {
        this.dragLayout = dragLayout;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (dragLayout != null && dragLayout.isOpen()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragLayout != null && dragLayout.isOpen()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dragLayout.closeDrawer();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
