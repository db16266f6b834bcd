/*
 * Click handler that hides the fragment's loading dialog and then starts a default purchase for
 * buyAllInfo's type, with the fragment receiving the result in onBuyResult.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.view.View;

class DismissBuyDialogListener implements View.OnClickListener {
    final BuyOptionListener listener;

    DismissBuyDialogListener(BuyOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.fragment.loadingDialog.dismiss();
        listener.fragment.memberApi.buyDefault(listener.fragment.getActivity(), DismissBuyDialogListener.class.getName(),
                listener.buyAllInfo.getType(), listener.fragment);
    }
}
