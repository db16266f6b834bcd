package com.lansator.sportsapp.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The app's pull-to-refresh frame: ultra-ptr's frame that ignores sideways drags (so pagers and
 * horizontal lists inside it keep working), keeps the header shown while refreshing and waits a
 * moment before closing it. The screens add the header ({@link AbPtrHander}) themselves.
 */
public class MyPtrFrameLayout extends PtrFrameLayout {

    public MyPtrFrameLayout(Context context) {
        this(context, null);
    }

    public MyPtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableWhenHorizontalMove(true);
        setResistance(1.7f);
        setRatioOfHeaderHeightToRefresh(1.2f);
        setDurationToClose(200);
        setDurationToCloseHeader(800);
        setKeepHeaderWhenRefresh(true);
        setPullToRefresh(false);
    }

    /**
     * For frames built in code: makes {@code content} (already added as a child) the view the
     * frame pulls, which a frame inflated from xml finds by itself.
     */
    public void setContent(View content) {
        mContent = content;
    }
}
