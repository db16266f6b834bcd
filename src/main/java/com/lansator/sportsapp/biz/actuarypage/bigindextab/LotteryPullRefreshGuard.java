/*
 * Answers RefreshLayout's child-scroll query with the negation of the fragment's canScrollUp. The
 * layout therefore sees the child as able to scroll up whenever the fragment reports that it
 * cannot.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import com.lansator.sportsapp.widget.RefreshLayout;

/**
 * 下拉刷新回调
 */

class LotteryPullRefreshGuard implements RefreshLayout.ChildScrollUpCallback {
    final OddsTrendLotteryFragment fragment;

    LotteryPullRefreshGuard(OddsTrendLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean canChildScrollUp(RefreshLayout parent, View child) {
        //根据滚动控制是否刷新
        return !fragment.canScrollUp();
    }
}
