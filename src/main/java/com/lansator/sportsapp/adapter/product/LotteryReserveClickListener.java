/*
 * Opens MyWebViewActivity on the lottery URL of the adapter's infoItem with a fixed title.
 * infoItem is read at click time, not bind time, so the caller first points it at the clicked row,
 * as BstProductDetailAdapter's wrapper does.
 */
package com.lansator.sportsapp.adapter.product;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;

class LotteryReserveClickListener implements View.OnClickListener {
    final BstProductDetailAdapter adapter;

    LotteryReserveClickListener(BstProductDetailAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        AppLog.logInfo("aaaaa", adapter.infoItem.getLotteryUrl() + "?uid=" + AppState.getUserId() + "&MemberId" + adapter.infoItem.getMessageId());
        Intent intent = new Intent(adapter.context, MyWebViewActivity.class);
        intent.putExtra("title", "彩票预约");
        // The intent gets the bare lottery URL; the user and message ids appear only in the log
        // line.
        intent.putExtra("url", adapter.infoItem.getLotteryUrl());
        adapter.context.startActivity(intent);
    }
}
