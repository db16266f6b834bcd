/*
 * Restores the Px floating arrow of NewReferralListFragment to the gray down drawable whenever the
 * popup it is attached to closes.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import android.widget.PopupWindow;

import com.lansator.bstapplib.R;

/**
 * 排序悬浮框归位
 */
    class PxFloatingDismissListener implements PopupWindow.OnDismissListener {
    final NewReferralListFragment fragment;
    PxFloatingDismissListener(NewReferralListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
            // Runs on every dismissal, whether a choice was made or not.
            fragment.ivPxFloating.setBackgroundResource(R.drawable.arrow_bottom_gray);
        }
    }
