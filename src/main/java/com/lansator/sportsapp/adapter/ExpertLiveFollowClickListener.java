/*
 * Handles a follow or purchase tap on an expert live item. After LoginChecker confirms login
 * through the adapter's context, cast to Activity, it builds an ExpertLiveHelper from that
 * context, a new AbHttpUtil, the item and the adapter's value callback. It then calls showPurchase
 * with the row position stored at construction.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertLiveFollowClickListener implements View.OnClickListener {
    final ExpertPageTabFMAdapter adapter;
    final ExpertLiveDetailItem item;
    final int position;

    ExpertLiveFollowClickListener(ExpertPageTabFMAdapter adapter, ExpertLiveDetailItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (LoginChecker.checkLogin((Activity) this.adapter.context)) {
            this.item.getAuthorType();
            // Both branches are identical, so the stored position is passed to showPurchase for
            // every row, including row 0.
            if (this.position != 0) {
                (new ExpertLiveHelper(this.adapter.context, new AbHttpUtil(this.adapter.context), this.item, this.adapter.valueCallback)).showPurchase(this.position);
            } else {
                (new ExpertLiveHelper(this.adapter.context, new AbHttpUtil(this.adapter.context), this.item, this.adapter.valueCallback)).showPurchase(this.position);
            }
        }

    }
}
