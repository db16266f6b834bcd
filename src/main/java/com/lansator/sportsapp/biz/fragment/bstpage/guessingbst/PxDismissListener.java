/*
 * When the popup closes, the fragment's ivPxFloating arrow goes back to the gray bottom-arrow
 * drawable, matching the closed state.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.widget.PopupWindow;

import com.lansator.bstapplib.R;

class PxDismissListener implements PopupWindow.OnDismissListener {
    final BaseBstListFM fm;

    PxDismissListener(BaseBstListFM fragment) {
        this.fm = fragment;
    }

    @Override
    public void onDismiss() {
        fm.ivPxFloating.setBackgroundResource(R.drawable.arrow_bottom_gray);
    }
}
