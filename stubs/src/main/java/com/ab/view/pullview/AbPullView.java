// Stand-in for AndBase's com.ab.view.pullview.AbPullView (not served by any registry): a vertical
// container with a pull-to-refresh header above one child (e.g. a WebView); pulling down while the
// child is at its top calls an AbOnRefreshListener.
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.ab.view.listener.AbOnRefreshListener;

public class AbPullView extends LinearLayout {
    private PullHelper pull;
    private View child;
    private float downY;
    private int touchSlop;

    public AbPullView(Context context) {
        super(context);
        init(context);
    }

    public AbPullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pull = new PullHelper(new AbListViewHeader(context), null);
        addView(pull.header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The content below the header; it fills the rest of the view. */
    public void addChildView(View view) {
        child = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAbOnRefreshListener(AbOnRefreshListener listener) {
        pull.refreshListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pull.refreshEnabled = enable;
    }

    public void onFirstRefersh() {
        pull.refresh();
    }

    public void stopRefresh() {
        pull.stopRefresh();
    }

    public AbListViewHeader getHeaderView() {
        return pull.header;
    }

    private boolean childAtTop() {
        return child == null || !child.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getRawY();
            pull.down(downY);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getRawY() - downY;
            return pull.refreshEnabled && childAtTop()
                    && (dy > touchSlop || (dy < -touchSlop && pull.header.getVisibleHeight() > 0));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pull.down(ev.getRawY());
                return true;
            case MotionEvent.ACTION_MOVE:
                pull.move(ev.getRawY(), childAtTop());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pull.up();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
