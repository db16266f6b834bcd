/*
 * Turns a tap on an address row into this screen's result. The chosen Address goes back to the
 * caller and the address screen closes.
 */
package com.lansator.sportsapp.biz.goodspage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.model.Address;

class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final GoodsShoppingAddressActivity activity;

    AddressItemClickListener(GoodsShoppingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position 0 is skipped and the other rows are offset by one, so position 3 returns
        // addresses.get(2).
        if (position > 0) {
            Address address = activity.addresses.get(position - 1);
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putSerializable("Address", address);
            // The Address sits in a Bundle under "Address", and that Bundle sits in the intent
            // under the same key, so a reader must unpack both levels.
            intent.putExtra("Address", mBundle);
            activity
                    .setResult(GoodsShoppingAddressActivity.RESULT_ADDRESS_SELECTED,
                            intent);
            activity.finish();
        }
    }
}
