/*
 * Opens PayWebViewActivity to buy the product of an ExpertListData row once the user passes the
 * login check. It passes a page title and URL taken from LoginChecker resources, plus the product
 * id as an Integer extra.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertListData;

import java.util.List;

class ExpertPayClickListener implements View.OnClickListener {
    final ExpertListData data;
    final ExpertListAdapter3 adapter;

    ExpertPayClickListener(ExpertListAdapter3 adapter, ExpertListData data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            // Index 0 of this list is used as the title and index 1 as the URL, so it must hold at
            // least two entries.
            List<String> resources = LoginChecker.getResourceInfo("0");

            Intent intent = new Intent(adapter.context, PayWebViewActivity.class);

            intent.putExtra("title", resources.get(0));
            intent.putExtra("url", resources.get(1));

            intent.putExtra("ProductId",Integer.valueOf(data.getProductId()));

            adapter.context.startActivity(intent);
        }
    }
}
