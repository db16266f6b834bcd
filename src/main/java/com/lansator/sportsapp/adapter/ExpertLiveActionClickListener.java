/*
 * On click, requires a logged-in user, then builds an ExpertLiveHelper with the adapter's context,
 * a new HTTP utility, the clicked item and the adapter's value callback, and has it show the
 * purchase flow for the row's position.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertLiveActionClickListener implements View.OnClickListener {
    final ExpertPageTabFMAdapter adapter;
    final ExpertLiveDetailItem item;
    final int position;

    ExpertLiveActionClickListener(ExpertPageTabFMAdapter adapter,
                                  ExpertLiveDetailItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The cast needs the adapter's context to be an Activity; any other context throws
        // ClassCastException.
        if (!LoginChecker.checkLogin((Activity) adapter.context))
            return;
        item.getAuthorType();
        new ExpertLiveHelper(adapter.context,
                new AbHttpUtil(adapter.context), item, adapter.valueCallback)
                .showPurchase(position);

    }
}
