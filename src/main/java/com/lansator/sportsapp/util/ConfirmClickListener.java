/*
 * Closes the buy-tips dialog and resubmits with needConfirm "0", reusing the product id, web
 * service id and service code saved by the last submitPayment.
 */
package com.lansator.sportsapp.util;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final BuyTipsDialog dialog;

    ConfirmClickListener(BuyTipsDialog buytipsdialog)
    {
        dialog = buytipsdialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.buyTipsDialog.dismiss();
        dialog.submitPayment("0", dialog.productId, dialog.webServiceId, dialog.serviceCode);
    }
}
