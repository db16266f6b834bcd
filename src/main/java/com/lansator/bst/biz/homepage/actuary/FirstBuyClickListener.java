/*
 * Starts the first offer's purchase. It shows the loading dialog, which onBuyResult closes, and
 * then calls buyDefault with this class name and the offer's type.
 */
package com.lansator.bst.biz.homepage.actuary;

import android.view.View;

class FirstBuyClickListener implements View.OnClickListener {
    final BuyCallback callback;

    FirstBuyClickListener(BuyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.showLoading();
        callback.fragment.payHelper.buyDefault(callback.fragment.getActivity(), FirstBuyClickListener.class.getName(), callback.firstInfo.getType(), callback.fragment);
    }
}
