/*
 * Handles a click on an expert live detail item by opening its purchase flow. It builds a new
 * AbHttpUtil on the adapter's activity, passes it with the item to ExpertLiveHelper, and calls
 * showPurchase(1).
 */
package com.lansator.sportsapp.adapter;

import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertLiveDetailClickListener2 implements View.OnClickListener {
    final ExpertinfoAdapter adapter;
    final ExpertLiveDetailItem item;

    ExpertLiveDetailClickListener2(ExpertinfoAdapter expertinfoAdapter, ExpertLiveDetailItem expertLiveDetailItem) {
        adapter = expertinfoAdapter;
        item = expertLiveDetailItem;
    }

    @Override
    public void onClick(View v) {
        AbHttpUtil mAbHttpUtil = new AbHttpUtil(adapter.activity);
        // The cast requires the adapter's activity to be an ExpertLiveinfoActivity, and any other
        // activity type throws ClassCastException on click.
        new ExpertLiveHelper(adapter.activity, mAbHttpUtil, item, (ExpertLiveinfoActivity) adapter.activity)
                .showPurchase(1);
    }
}
