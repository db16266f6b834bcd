/*
 * Opens the in-app web view on the item's lottery address with a fixed title. The log line builds
 * a query from the user id and message id, while the url extra carries the lottery address alone;
 * BstProductInfoAdapter only shows the button when that address is non-empty.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.BstProductInfoItem;

class LotteryClickListener implements View.OnClickListener {
    final BstProductInfoAdapter owner;
    final BstProductInfoItem item;

    LotteryClickListener(BstProductInfoAdapter owner, BstProductInfoItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        AppLog.logInfo("aaaaa", item.getLotteryUrl() + "?" + "uid=" + AppState.getUserId() + "&MemberId" + item.getMessageId());
        Intent intent = new Intent(owner.context, MyWebViewActivity.class);
        intent.putExtra("title", "彩票预约");
        intent.putExtra("url", item.getLotteryUrl());
        owner.context.startActivity(intent);
    }
}
