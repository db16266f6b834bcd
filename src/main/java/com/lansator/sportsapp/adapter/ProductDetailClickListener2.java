/*
 * Row click handler that, once the login check passes, opens the product detail for the captured
 * product id. Received products open it for a result.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertListData;

class ProductDetailClickListener2 implements View.OnClickListener {

    final ExpertListAdapter2 adapter;
    final ExpertListData product;

    ProductDetailClickListener2(ExpertListAdapter2 adapter, ExpertListData product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            Intent detail = BstProductDetailActivity.intentForProduct(adapter.context, product.getProductId());
            // Request code 119 lets the hosting Activity recognize this detail's result in
            // onActivityResult. The context must be an Activity here.
            if (adapter.isReceived) {
                ((Activity) adapter.context).startActivityForResult(detail, 119);
            } else {
                adapter.context.startActivity(detail);
            }
        }
    }
}
