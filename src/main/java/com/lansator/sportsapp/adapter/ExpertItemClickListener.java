/*
 * Handles a tap on an expert live item. Once the login check passes, it builds an ExpertLiveHelper
 * for the item and shows the purchase flow for the captured position. As with the avatar listener,
 * position 0 casts the context to ExpertTypeMoreActivity and every other position casts it to
 * LatestPublishActivity.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.biz.fragment.expertpage.LatestPublishActivity;
import com.lansator.sportsapp.biz.live.ExpertTypeMoreActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertItemClickListener implements View.OnClickListener {
    final ExpertLiveTypeAdapter adapter;
    final ExpertLiveDetailItem item;
    final int position;

    ExpertItemClickListener(ExpertLiveTypeAdapter expertLiveTypeAdapter, ExpertLiveDetailItem expertLiveDetailItem, int i) {
        adapter = expertLiveTypeAdapter;
        item = expertLiveDetailItem;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            item.getAuthorType();
            // The position both picks the activity cast and is passed on to showPurchase, so the
            // same value controls the host and the purchase argument.
            if (position != 0) {
                ExpertLiveHelper helper = new ExpertLiveHelper(adapter.context, new AbHttpUtil(adapter.context), item, (LatestPublishActivity) adapter.context);
                helper.showPurchase(position);
            } else {
                ExpertLiveHelper helper1 = new ExpertLiveHelper(adapter.context, new AbHttpUtil(adapter.context), item, (ExpertTypeMoreActivity) adapter.context);
                helper1.showPurchase(position);
            }
        }
    }
}
