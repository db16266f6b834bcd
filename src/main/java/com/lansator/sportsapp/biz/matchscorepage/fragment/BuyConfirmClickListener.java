/*
 * Runs when the user confirms in the purchase dialog. It shows the fragment's loading dialog and
 * starts the default purchase for the type captured when the dialog was built.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import android.view.View;

import com.lansator.sportsapp.model.dataActuary.DataActuaryBuyInfo;

class BuyConfirmClickListener implements View.OnClickListener {
    final BuyButtonClickListener owner;
    final DataActuaryBuyInfo buyInfo;

    BuyConfirmClickListener(BuyButtonClickListener owner, DataActuaryBuyInfo buyInfo) {
        this.owner = owner;
        this.buyInfo = buyInfo;
    }

    @Override
    public void onClick(View v) {
        // The loading dialog is shown before the purchase starts, so it covers the request from
        // its start.
        owner.fragment.loadingDialog.show();
        // This class's name goes in as the second argument, and the fragment itself is handed to
        // buyHelper as the last argument.
        owner.fragment.buyHelper.buyDefault(owner.fragment.getActivity(), BuyConfirmClickListener.class.getName(), buyInfo.getType(), owner.fragment);
    }
}
