package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

/**
 * The root of the floating goal alert: it hands key presses to a listener first, so Back can close
 * the alert window.
 */
public class GoalsRelativeLayout extends RelativeLayout {

    public interface OnDispatchKeyEventListener {
        boolean dispatchKeyEvent(KeyEvent event);
    }

    private OnDispatchKeyEventListener dispatchKeyEventListener;

    public GoalsRelativeLayout(Context context) {
        super(context);
    }

    public GoalsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDispatchKeyEventListener(OnDispatchKeyEventListener listener) {
        this.dispatchKeyEventListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (dispatchKeyEventListener != null && dispatchKeyEventListener.dispatchKeyEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
