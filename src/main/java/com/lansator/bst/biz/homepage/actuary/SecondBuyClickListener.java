/*
 * Does for the second offer what FirstBuyClickListener does for the first. It shows the loading
 * dialog, then calls buyDefault with this class name and secondInfo's type, and the fragment
 * receives the result.
 */
package com.lansator.bst.biz.homepage.actuary;

import android.view.View;

class SecondBuyClickListener implements View.OnClickListener {
    final BuyCallback callback;

    SecondBuyClickListener(BuyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.showLoading();
        callback.fragment.payHelper.buyDefault(callback.fragment.getActivity(), SecondBuyClickListener.class.getName(), callback.secondInfo.getType(), callback.fragment);
    }
}
