/*
 * Opens ProductOptionalActivity for one drawn row, passing the row's item as the "item" extra;
 * putExtra with this argument needs ProductFourteenMode to be Serializable or Parcelable.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.model.product.ProductFourteenMode;

class FourteenModeClickListener implements View.OnClickListener {

    final FourteenModeAdapter owner;
    final ProductFourteenMode mode;

    FourteenModeClickListener(FourteenModeAdapter owner, ProductFourteenMode mode) {

        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context, ProductOptionalActivity.class);
        intent.putExtra("item", mode);
        owner.context.startActivity(intent);
    }
}
