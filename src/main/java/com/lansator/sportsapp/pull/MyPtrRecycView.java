package com.lansator.sportsapp.pull;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A vertical recycler view inside a pull-to-refresh frame with the app's header. Pulling down
 * while the list is at its top, and the screen's first load, call the {@link OnRefreshListener};
 * the screen ends the refresh with {@link #refreshComplete()}.
 */
public class MyPtrRecycView extends FrameLayout {

    /** Told when the user pulls the list down to refresh it. */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private final MyPtrFrameLayout ptrFrame;
    private final RecyclerView recycler;
    private OnRefreshListener refreshListener;

    public MyPtrRecycView(Context context) {
        this(context, null);
    }

    public MyPtrRecycView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPtrRecycView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ptrFrame = new MyPtrFrameLayout(context);
        recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        ptrFrame.addView(recycler, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ptrFrame.setContent(recycler);
        AbPtrHander header = new AbPtrHander(context);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return refreshListener != null && !recycler.canScrollVertically(-1);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        addView(ptrFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The outer view, e.g. to colour the background behind the list. */
    public View getReRoot() {
        return this;
    }

    public RecyclerView getmRecycler() {
        return recycler;
    }

    public MyPtrFrameLayout getPtrFrame() {
        return ptrFrame;
    }

    /** The screen's listener; the list's first page then loads as a refresh (at once, with no header slide). */
    public void setRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        ptrFrame.post(new Runnable() {
            @Override
            public void run() {
                ptrFrame.autoRefresh(true, 0);
            }
        });
    }

    /** Closes the header after a refresh. */
    public void refreshComplete() {
        ptrFrame.refreshComplete();
    }
}
