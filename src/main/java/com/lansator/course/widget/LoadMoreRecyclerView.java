/*
 * Detects an upward drag while the list cannot scroll any further down, then calls the registered
 * OnFreshListener once and disarms itself until re-armed. The armed flag is the adapter's own when
 * it implements LoadMoreAdapter; otherwise it is loadMoreEnabled. Callers re-arm through
 * setRefres, setLoadmoreState or the adapter after a page has loaded.
 */
package com.lansator.course.widget;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 上拉加载更多功能
 */

public class LoadMoreRecyclerView extends RecyclerView {
    float downX = 0;
    float moveX = 0;
    float downY = 0;
    float moveY = 0;
    /**
     * 是否上滑
     */
    boolean pullingUp;
    boolean loadMoreEnabled = true;//是否可加载更多

    Context context;
    OnFreshListener freshListener;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        this.context = context;
    }
    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setFreshListener(OnFreshListener freshListener){
        this.freshListener = freshListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the press point here as well, because dispatchTouchEvent sees every ACTION_DOWN,
        // while onTouchEvent misses it when a child view handles the press.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            downY = ev.getY();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()){
            case MotionEvent.ACTION_DOWN:{

                downX = e.getX();
                downY = e.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                moveX = e.getX();
                moveY = e.getY();
                // Upward finger movement lowers y. With downY 500, a moveY of 496 gives 4, which
                // exceeds the 3 pixel margin and counts as pulling up; 498 would not.
                if (downY - moveY > 3) {
                    pullingUp = true;
                }else{
                    pullingUp = false;
                }
                // LoadMoreAdapter keeps its own load-more flag; any other adapter uses
                // loadMoreEnabled.
                if(getAdapter() instanceof LoadMoreAdapter
                        && isAtBottom()
                        && pullingUp
                        && freshListener != null){
                    // The adapter's flag is cleared and its footer set to loading before the
                    // listener runs, so later move events of the same drag find it disabled and do
                    // not ask again.
                    if(((LoadMoreAdapter)getAdapter()).isLoadMoreEnabled()){
                        ((LoadMoreAdapter)getAdapter()).setLoadMoreEnabled(false);
                        ((LoadMoreAdapter)getAdapter()).setLoading(true);
                        freshListener.onLoadMore();
                    }
                }else if(isAtBottom()
                        && loadMoreEnabled
                        && freshListener != null
                        && pullingUp){
                    // Disarms the plain flag first for the same reason; only setLoadmoreState or
                    // setRefres turns it back on.
                    loadMoreEnabled = false;
                    freshListener.onLoadMore();
                }
                break;
            }
        }
        return super.onTouchEvent(e);
    }

    /**
     * Changes only the plain flag, which is not consulted while the adapter implements
     * LoadMoreAdapter.
     */
    public void setLoadmoreState(boolean enable){
        this.loadMoreEnabled = enable;
    }

    /**
     * Also pushes the flag to an LoadMoreAdapter as its has-more state.
     */
    public void setRefres(boolean enable){
        this.loadMoreEnabled = enable;
        if(getAdapter() instanceof LoadMoreAdapter){
            ((LoadMoreAdapter)getAdapter()).setHasMore(enable);
        }
    }

    /**
     * Direction 1 asks about scrolling down. A false result means the end is already in view,
     * which also holds when the content is shorter than the list.
     */
    private boolean isAtBottom(){
        return !ViewCompat.canScrollVertically(this,1);
    }


    public interface OnFreshListener{
        void onLoadMore();
    }

    /**
     * An adapter that draws its own load-more footer and keeps its own load-more flag; the list
     * then asks it instead of its loadMoreEnabled flag.
     */
    public interface LoadMoreAdapter {
        boolean isLoadMoreEnabled();

        void setLoadMoreEnabled(boolean enabled);

        /** Shows the footer's loading state. */
        void setLoading(boolean loading);

        /** Whether there is a next page; the footer shows the end otherwise. */
        void setHasMore(boolean hasMore);
    }
}
