/*
 * Click listener tied to its activity; each click builds an intent for the in-app web page
 * activity, with a fixed title and the rules URL from ApiUrls, and starts it.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.core.ApiUrls;

/**
 * The owner's help icon: opens the talent rules page.
 */
class CattleManActionListener implements android.view.View.OnClickListener {

    final CattleManProductInfoActivity activity;

    CattleManActionListener(CattleManProductInfoActivity cattlemanproductinfoactivity) {
        activity = cattlemanproductinfoactivity;
    }

    @Override
    public void onClick(View view) {
        // The activity serves both as the Context for the intent and as the starter.
        activity.startActivity(MyWebViewActivity.createIntent(activity, "规则说明", ApiUrls.niuNewRuleUrl));
    }
}
