/*
 * Opens the address edit screen with no address when the add-address row is clicked.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.view.View;

class AddAddressClickListener implements View.OnClickListener {
    final GoodsShoppingAddressActivity activity;

    AddAddressClickListener(GoodsShoppingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passing null gives the edit screen an empty Address entry, unlike the edit button, which
        // passes the tapped address.
        activity.openEditAddress(null);
    }
}
