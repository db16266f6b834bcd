/*
 * Handler behind ReferralFragment.refreshHandler. A message of any kind triggers loadData, subject
 * to the visibility check below.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.os.Handler;
import android.os.Message;

class ReferralHandler extends Handler {
    final ReferralFragment fragment;

    ReferralHandler(ReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        //仅在页面可见时加载数据
        if (fragment.getUserVisibleHint()){
            fragment.loadData();
        }
    }
}
