/*
 * When the popup closes, the fragment's ivFlFloating arrow is reset to the gray bottom-arrow
 * drawable so the indicator shows the closed state.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.widget.PopupWindow;

import com.lansator.bstapplib.R;

class FlDismissListener implements PopupWindow.OnDismissListener {
    final BaseBstListFM fm;

    FlDismissListener(BaseBstListFM fragment) {
        this.fm = fragment;
    }

    @Override
    public void onDismiss() {
        fm.ivFlFloating.setBackgroundResource(R.drawable.arrow_bottom_gray);
    }
}
