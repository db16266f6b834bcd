/*
 * Decides, event by event, whether ProductFreeFragment's outer list may intercept a drag, so a
 * scrolling area in the free_pay_ll row can move first. It shares fragment.lastY with the fragment
 * and updates it on every down and move event. It returns false every time, so it never consumes
 * touches itself; it only sets the outer list's disallow-intercept flag.
 */
package com.lansator.bst.biz.product.free;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.lansator.bstapplib.R;

class ProductFreeTouchListener implements RecyclerView.OnItemTouchListener {
    final ProductFreeFragment fragment;
    final FreePayItemDelegate scrollChecker;

    ProductFreeTouchListener(ProductFreeFragment fragment, FreePayItemDelegate scrollChecker) {
        this.fragment = fragment;
        this.scrollChecker = scrollChecker;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // On a down event, interception is allowed again and the starting Y is recorded
                // for the first move.
                fragment.lastY = e.getRawY();
                fragment.mListRv.requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                //获取当前手指下的 item
                View pointChild = fragment.mListRv.findChildViewUnder(0, 5);
                //是否到了 item 范围内
                boolean pointed = pointChild != null && pointChild.getId() == R.id.free_pay_ll;
                //计算手指移动的距离
                float disY = e.getRawY() - fragment.lastY;
                //内部列表未到顶部，或手指向上滑动
                boolean scrollBottom = !scrollChecker.isAtTop() || (scrollChecker.isAtTop() && disY < 0);
                //在 item 范围内时禁止 mListRv 拦截事件
                fragment.mListRv.requestDisallowInterceptTouchEvent(pointed && scrollBottom);
                // Updated on every move, so each delta measures only the distance since the
                // previous event.
                fragment.lastY = e.getRawY();
                break;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
