/*
 * Restores the Fl floating arrow of NewReferralListFragment to the gray down drawable whenever the
 * popup it is attached to closes.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.widget.PopupWindow;

import com.lansator.bstapplib.R;

/**
 * 分类悬浮框归位
 */
    class FlFloatingDismissListener implements PopupWindow.OnDismissListener {
    final NewReferralListFragment fragment;
    FlFloatingDismissListener(NewReferralListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
            // Runs on every dismissal, whether from a choice or a tap outside.
            fragment.ivFlFloating.setBackgroundResource(R.drawable.arrow_bottom_gray);
        }
    }
