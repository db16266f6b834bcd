/*
 * Handles a pay tap on an expert live item. Only when the login check passes does it build a
 * purchase helper from the owning adapter's activity, a new HTTP utility and the item, and then
 * open the purchase flow with argument 1. If the user is not logged in, nothing happens here.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertLivePayClickListener implements View.OnClickListener {
    final ExpertinfoAdapter owner;
    final ExpertLiveDetailItem item;

    ExpertLivePayClickListener(ExpertinfoAdapter owner, ExpertLiveDetailItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // This cast requires the owner's context to be an Activity. On the next line,
        // owner.activity must be an ExpertLiveinfoActivity, or the cast throws ClassCastException.
        if(LoginChecker.isLogin((Activity)owner.context)) {
            ExpertLiveHelper goPayHelper = new ExpertLiveHelper(owner.activity, new AbHttpUtil(owner.activity), item, (ExpertLiveinfoActivity)owner.activity);
            goPayHelper.showPurchase(1);
        }

    }
}
