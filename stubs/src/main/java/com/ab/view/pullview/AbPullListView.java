// Stand-in for AndBase's com.ab.view.pullview.AbPullListView (not served by any registry): a ListView
// with a pull-to-refresh header and a load-more footer that call an AbOnListViewListener.
package com.ab.view.pullview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public class AbPullListView extends ListView implements AbsListView.OnScrollListener {

    /** The same listener under the name some callers give it. */
    public interface AbOnListViewListener extends com.ab.view.listener.AbOnListViewListener {
    }

    private PullHelper pull;
    private OnScrollListener scrollListener;

    public AbPullListView(Context context) {
        super(context);
        init(context);
    }

    public AbPullListView(Context context, AttributeSet attrs) {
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
        // the caller's listener hears each scroll and may hand it back to onScroll, the list's own part
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                AbPullListView.this.onScrollStateChanged(view, scrollState);
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                } else {
                    AbPullListView.this.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    public void setAbOnListViewListener(com.ab.view.listener.AbOnListViewListener listener) {
        pull.listListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pull.refreshEnabled = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pull.setLoadEnabled(enable);
    }

    /** Shows the header as refreshing and asks the listener for the first page. */
    public void onFirstRefersh() {
        pull.refresh();
    }

    public void stopRefresh() {
        pull.stopRefresh();
    }

    public void stopLoadMore() {
        pull.stopLoadMore();
    }

    /** Scrolls so that the row at position shows, smoothly or at once. */
    public void requestPositionToScreen(int position, boolean smooth) {
        if (smooth) {
            smoothScrollToPosition(position);
        } else {
            setSelection(position);
        }
    }

    public AbListViewHeader getHeaderView() {
        return pull.header;
    }

    public AbListViewFooter getFooterView() {
        return pull.footer;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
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

    /** The list's own part of a scroll (a caller's listener hands scrolls on here): nothing beyond the idle check. */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
