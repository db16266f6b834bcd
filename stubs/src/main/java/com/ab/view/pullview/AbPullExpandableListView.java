// Stand-in for AndBase's com.ab.view.pullview.AbPullExpandableListView (not served by any registry): an
// ExpandableListView with the pull-to-refresh header and load-more footer of AbPullListView, and a
// pinned header for the first visible group that an OnHeaderUpdateListener supplies and fills.
package com.ab.view.pullview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;

import com.ab.view.listener.AbOnListViewListener;

public class AbPullExpandableListView extends ExpandableListView implements AbsListView.OnScrollListener {

    public interface OnHeaderUpdateListener {
        /** The view pinned at the top; called once. */
        View getPinnedHeader();

        /** Fills the pinned view for the group shown first. */
        void updatePinnedHeader(View headerView, int firstVisibleGroupPos);
    }

    private PullHelper pull;
    private OnHeaderUpdateListener headerUpdateListener;
    private View pinnedHeader;

    public AbPullExpandableListView(Context context) {
        super(context);
        init(context);
    }

    public AbPullExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        pull = new PullHelper(new AbListViewHeader(context), new AbListViewFooter(context));
        addHeaderView(pull.header, null, false);
        addFooterView(pull.footer, null, false);
        pull.footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pull.loadMore();
            }
        });
        setOnScrollListener(this);
    }

    public void setAbOnListViewListener(AbOnListViewListener listener) {
        pull.listListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pull.refreshEnabled = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pull.setLoadEnabled(enable);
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

    public void setOnHeaderUpdateListener(OnHeaderUpdateListener listener) {
        headerUpdateListener = listener;
        pinnedHeader = listener == null ? null : listener.getPinnedHeader();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pinnedHeader != null) {
            measureChild(pinnedHeader, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pinnedHeader != null) {
            pinnedHeader.layout(0, 0, pinnedHeader.getMeasuredWidth(), pinnedHeader.getMeasuredHeight());
        }
    }

    /** The group of the first visible row, or -1 while only the refresh header shows. */
    private int firstVisibleGroup() {
        long packed = getExpandableListPosition(getFirstVisiblePosition());
        return getPackedPositionType(packed) == PACKED_POSITION_TYPE_NULL ? -1 : getPackedPositionGroup(packed);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int group = firstVisibleGroup();
        if (pinnedHeader != null && group >= 0 && pull.header.getVisibleHeight() == 0) {
            headerUpdateListener.updatePinnedHeader(pinnedHeader, group);
            pinnedHeader.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pull.down(ev.getRawY());
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull.move(ev.getRawY(), !canScrollVertically(-1))) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pull.up();
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            pull.scrolledTo(getLastVisiblePosition(), getCount(), getHeaderViewsCount() + getFooterViewsCount());
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (pinnedHeader != null) {
            invalidate();
        }
    }
}
