/*
 * Opens the product detail page when a view with the vip content id is tapped in the everyday
 * discount list; taps on any other id do nothing.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bstapplib.R;

class EveryDayProductClickListener implements View.OnClickListener {
    final EveryDayDiscountSubclassDelega delega;

    EveryDayProductClickListener(EveryDayDiscountSubclassDelega everyDayDiscountSubclassDelega) {
        delega = everyDayDiscountSubclassDelega;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.vip_content_view) {
            // The tag must hold the product id as a numeric string; parseInt throws
            // NumberFormatException for a null or non-numeric tag.
            String productId = (String) v.getTag();
            delega.context.startActivity(BstProductDetailActivity.
                    intentForProduct(delega.context, Integer.parseInt(productId)));

        }
    }
}
