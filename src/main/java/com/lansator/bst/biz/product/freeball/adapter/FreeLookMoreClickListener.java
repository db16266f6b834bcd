/*
 * Click handler for the "more" row. FreeLookMoreDelegate creates one on each bind and passes in
 * the bound string, and the handler starts activities with the owning delegate's context.
 */
package com.lansator.bst.biz.product.freeball.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.biz.product.freeball.FreeBallListActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;

class FreeLookMoreClickListener implements View.OnClickListener {
    final FreeLookMoreDelegate owner;
    final String url;

    FreeLookMoreClickListener(FreeLookMoreDelegate delegate, String url) {
        this.owner = delegate;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // The value held as url is the delegate's bound string. When it is null or empty, the
        // handler logs a statistics event and opens FreeBallListActivity. Otherwise it routes
        // PageRouter to page 14000 and brings HomeActivity forward.
        if (TextUtils.isEmpty(url)) {
            StatisticsManager.logEvent(owner.context, "10906", "首页-热点-免费专区-点击更多付费玩法-");
            Context context = owner.context;
            context.startActivity(new Intent(context, FreeBallListActivity.class));
        } else {
            PageRouter.getInstance().openPage(14000,null);


            Intent intent = new Intent(owner.context, HomeActivity.class);
            // With CLEAR_TOP, if HomeActivity is already in the task, the activities above it are
            // finished instead of a second copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            owner.context.startActivity(intent);

        }
    }
}
