/*
 * Take-button handler that, once the login check passes, fetches the pay page title and address.
 * It then opens PayWebViewActivity with them and the product id.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertListData;

import java.util.List;

class ProductPayClickListener implements View.OnClickListener {

    final ExpertListAdapter2 adapter;
    final ExpertListData product;

    ProductPayClickListener(ExpertListAdapter2 adapter, ExpertListData product) {
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            // 第一项为支付页标题，第二项为支付页地址
            List<String> list = LoginChecker.getPayInfo("0");
            Intent dataIntent = new Intent(adapter.context, PayWebViewActivity.class);
            dataIntent.putExtra("title",list.get(0));
            dataIntent.putExtra("url",list.get(1));
            // Stored as an Integer extra, so the receiving screen must read it as an int.
            dataIntent.putExtra("ProductId",Integer.valueOf(product.getProductId()));
            adapter.context.startActivity(dataIntent);
        }
    }
}
