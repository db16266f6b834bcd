package com.lansator.sportsapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Content, loading, empty and error states of a page (the shared status view), plus an empty
 * state with its own message.
 */
public class MultipleStatusView extends com.lansator.course.widget.MultipleStatusView {

    public MultipleStatusView(Context context) {
        super(context);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the empty state with the message in place of the layout's first text.
     */
    public void showEmptyMessage(String message) {
        showEmpty();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child instanceof ViewGroup) {
                TextView text = firstText((ViewGroup) child);
                if (text != null) {
                    text.setText(message);
                    return;
                }
            }
        }
    }

    private static TextView firstText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                return (TextView) child;
            } else if (child instanceof ViewGroup) {
                TextView t = firstText((ViewGroup) child);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
