/*
 * Confirms a single purchase from the buy dialog. It shows the loading dialog, then starts
 * buyDefault with this class's name and the info's type, reporting to the fragment.
 */
package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.view.View;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;

class BuyInfoClickListener implements View.OnClickListener {
    final MatchActuaryAnalyzeFragment fragment;
    final DataActuaryBuyInfo buyInfo;

    BuyInfoClickListener(MatchActuaryAnalyzeFragment fragment, DataActuaryBuyInfo buyInfo) {
        this.fragment = fragment;
        this.buyInfo = buyInfo;
    }

    @Override
    public void onClick(View v) {
        fragment.loadingDialog.show();
        fragment.buyHelper.buyDefault(fragment.getActivity(), BuyInfoClickListener.class.getName(), buyInfo.getType(), fragment);
    }
}
