/*
 * Confirms a buy-all purchase from the buy dialog. It shows the fragment's loading dialog, then
 * calls buyDefault with this class's name and the package type, passing the fragment as the result
 * listener.
 */
package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.view.View;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;

class BuyAllClickListener implements View.OnClickListener {
    final MatchActuaryAnalyzeFragment fragment;
    final DataActuaryBuyInfo buyAllInfo;

    BuyAllClickListener(MatchActuaryAnalyzeFragment fragment, DataActuaryBuyInfo buyAllInfo) {
        this.fragment = fragment;
        this.buyAllInfo = buyAllInfo;
    }

    @Override
    public void onClick(View v) {
        fragment.loadingDialog.show();
        fragment.buyHelper.buyDefault(fragment.getActivity(), BuyAllClickListener.class.getName(), buyAllInfo.getType(), fragment);
    }
}
