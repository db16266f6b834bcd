/*
 * Closes the buy-tips dialog of its BuyTipsDialog without submitting; the saved product and
 * service values stay in place.
 */
package com.lansator.sportsapp.util;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final BuyTipsDialog dialog;

    CancelClickListener(BuyTipsDialog buytipsdialog)
    {
        dialog = buytipsdialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.buyTipsDialog.dismiss();
    }
}
