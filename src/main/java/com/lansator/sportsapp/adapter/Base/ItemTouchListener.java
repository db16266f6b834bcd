package com.lansator.sportsapp.adapter.Base;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Detects a tap from raw touches. An UP within 5 px horizontally of the DOWN counts as a click
 * unless the press lasted long enough to be a long press on a long-clickable view,
 * and vertical travel is ignored. It returns false so the view still handles the event, letting
 * long press work.
 */
class ItemTouchListener implements View.OnTouchListener {

    final TouchRecyclerAdapter adapter;
    final CommonViewHolder holder;
    final ViewGroup parent;

    ItemTouchListener(TouchRecyclerAdapter adapter, CommonViewHolder holder, ViewGroup parent) {
        this.adapter = adapter;
        this.holder = holder;
        this.parent = parent;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                // The coordinates live on the adapter and are shared by every row.
                adapter.downX = event.getX();
                adapter.downY = event.getY();
                break;
            }

            case MotionEvent.ACTION_UP: {
                adapter.upX = event.getX();
                adapter.upY = event.getY();
                // Example: DOWN at x=100 and UP at x=103 gives 3, a click. UP at x=106 gives no
                // click.
                float value = Math.abs(adapter.downX - adapter.upX);
                //判断间距小于5的时候，就是单击事件
                boolean longPress = view.isLongClickable()
                        && event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout();
                if (value < 5 && !longPress && adapter.listener != null) {
                    int position = adapter.getPositionOf(holder);
                    if (position != RecyclerView.NO_POSITION) {
                        // Indexes the list directly, with no wrap-around.
                        adapter.listener.onItemClick(parent, view, adapter.items.get(position), position);
                    }
                }

                break;
            }

        }

        return false;

    }
}
