/*
 * Opens the detail page of the bound hot product when its whole item row is tapped. It uses the
 * context held by the item delegate to build and start the intent.
 */
package com.lansator.bst.biz.product.newVip.discount;

import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.model.vip.HotProductBean;

class HotProductClickListener implements View.OnClickListener {
    final HotProductDelega delega;
    final HotProductBean bean;

    HotProductClickListener(HotProductDelega hotProductDelega, HotProductBean item) {
        delega = hotProductDelega;
        bean = item;
    }

    @Override
    public void onClick(View view) {
        // The product id arrives as a string and is parsed here; a non-numeric id throws
        // NumberFormatException.
        Intent intent = BstProductDetailActivity.intentForProduct(delega.context, Integer.parseInt(bean.getProduct_id()));
        delega.context.startActivity(intent);
    }
}
