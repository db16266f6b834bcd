/*
 * Starts a default purchase of the fragment's vipBuyInfo type, which comes from getBuyAll in the
 * trend response. It shows the loading dialog first, tags the call with this class name and passes
 * the fragment as the callback.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

class LotteryBuyAllClickListener implements View.OnClickListener {
    final OddsTrendLotteryFragment fragment;

    LotteryBuyAllClickListener(OddsTrendLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadingDialog.show();
        fragment.buyHelper.buyDefault(fragment.getActivity(), LotteryBuyAllClickListener.class.getName(), fragment.vipBuyInfo.getType(), fragment);
    }
}
