/*
 * Starts a default purchase of the fragment's buyInfo type, which comes from getBuyInfo in the
 * trend response. It shows the loading dialog first, tags the call with this class name and passes
 * the fragment as the callback.
 */
package com.lansator.sportsapp.biz.actuarypage.bigindextab;

import android.view.View;

class LotteryBuyInfoClickListener implements View.OnClickListener {
    final OddsTrendLotteryFragment fragment;

    LotteryBuyInfoClickListener(OddsTrendLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadingDialog.show();
        fragment.buyHelper.buyDefault(fragment.getActivity(), LotteryBuyInfoClickListener.class.getName(), fragment.buyInfo.getType(), fragment);
    }
}
