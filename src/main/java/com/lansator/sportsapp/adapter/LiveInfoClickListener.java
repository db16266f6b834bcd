/*
 * On click, builds an ExpertLiveHelper for the tapped live item, using an AbHttpUtil created from
 * the owner adapter's activity, and asks it to show the purchase flow with argument 2. The owner's
 * activity must be an ExpertLiveinfoActivity, or the cast throws ClassCastException.
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class LiveInfoClickListener implements View.OnClickListener {
    final ExpertLiveAdapter2 owner;
    final ExpertLiveDetailItem item;

    LiveInfoClickListener(ExpertLiveAdapter2 owner, ExpertLiveDetailItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ExpertLiveHelper liveHelper = new ExpertLiveHelper(owner.context,
                new AbHttpUtil(owner.activity),
                item,
                (ExpertLiveinfoActivity) owner.activity);
        liveHelper.showPurchase(2);
    }
}
