/*
 * Confirms the second purchase option by showing the fragment's loading dialog and starting a
 * purchase of secondInfo's type, with this class's name as the request flag and the fragment as
 * the result callback, whose onBuyResult dismisses the dialog.
 */
package com.lansator.sportsapp.biz.actuarypage.fragment;

import android.view.View;

class SecondBuyClickListener implements View.OnClickListener {
    private final FeeLayoutBuyListener listener;

    SecondBuyClickListener(FeeLayoutBuyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.fragment.loadingDialog.show();
        listener.fragment.payHelper
                .buyDefault(listener.fragment.getActivity(),
                        SecondBuyClickListener.class.getName(),
                        listener.secondInfo.getType(), listener.fragment);
    }
}
