/*
 * Click handler that shows the loading dialog and starts a default purchase for buyInfo's type;
 * the fragment's onBuyResult later dismisses the dialog and reports the outcome.
 */
package com.lansator.sportsapp.biz.actuarypage.morningindextab;

import android.view.View;

class ShowBuyDialogListener implements View.OnClickListener {

    final BuyOptionListener listener;

    ShowBuyDialogListener(BuyOptionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.fragment.loadingDialog.show();
        listener.fragment.memberApi.buyDefault(listener.fragment.getActivity(), ShowBuyDialogListener.class.getName(),
                    listener.buyInfo.getType(), listener.fragment);
    }
}
