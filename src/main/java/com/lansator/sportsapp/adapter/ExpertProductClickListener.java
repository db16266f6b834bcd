/*
 * Opens the product detail screen for an expert entry after the login check passes. It starts it
 * for a result with request code 119 when the adapter's startForResult flag is set, and as a plain
 * activity otherwise.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertListData;

class ExpertProductClickListener implements View.OnClickListener {
    final ExpertListAdapter3 adapter;
    final ExpertListData expertData;

    ExpertProductClickListener(ExpertListAdapter3 adapter, ExpertListData expertData) {
        this.adapter = adapter;
        this.expertData = expertData;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            // Passes the raw product id to intentForProduct, whereas the adapter's onBuySuccess
            // converts the id to a string for intentForProductId.
            Intent intent = BstProductDetailActivity.intentForProduct(adapter.context, expertData.getProductId());
            if (adapter.startForResult) {
                ((Activity) adapter.context).startActivityForResult(intent, 119);
            } else {
                adapter.context.startActivity(intent);
            }
        }

    }
}
