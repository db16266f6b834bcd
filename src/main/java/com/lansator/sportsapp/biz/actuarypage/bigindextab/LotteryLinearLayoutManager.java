/*
 * Linear layout manager whose vertical scrolling also needs the fragment's enabled flag.
 * LotteryTrendResponseListener sets that flag true only when the loaded data reports that access
 * is bought.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class LotteryLinearLayoutManager extends LinearLayoutManager {
    final OddsTrendLotteryFragment fragment;

    LotteryLinearLayoutManager(OddsTrendLotteryFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public boolean canScrollVertically() {
        return super.canScrollVertically() && fragment.enabled;
    }
}
