/*
 * Applies a tag selection to the fragment. An Integer tag on the selected view becomes the
 * fragment's isBig value, a reload starts and the loading dialog shows; views with any other tag
 * are ignored.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

import com.lansator.sportsapp.core.ValueCallback2;

/**
 * 标签改变回调
 */

class LotteryTagSelectListener implements ValueCallback2<View> {
    final OddsTrendLotteryFragment fragment;

    LotteryTagSelectListener(OddsTrendLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValue(View view) {
        if (view.getTag() instanceof Integer) {
            fragment.isBig = (Integer) view.getTag();
            fragment.onLoadData();
            fragment.loadingDialog.show();
        }
    }
}
