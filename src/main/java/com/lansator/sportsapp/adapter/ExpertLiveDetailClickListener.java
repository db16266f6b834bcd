/*
 * Handles a tap on an expert's avatar in a replay list. It logs the tap, then asks LoginChecker to
 * confirm login using the adapter's context, which must be an Activity because of the cast. Once
 * login is confirmed it builds an ExpertLiveHelper from that context, a new AbHttpUtil, the tapped
 * item and the adapter's value callback, and opens the expert dialog in mode 4.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertLiveDetailClickListener implements View.OnClickListener {
    final ExpertPageTabFMAdapter adapter;
    final int position;
    final ExpertLiveDetailItem item;

    ExpertLiveDetailClickListener(ExpertPageTabFMAdapter adapter, int position, ExpertLiveDetailItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        AppLog.logInfo("aaaa", "回看点击了头像");
        if (LoginChecker.checkLogin((Activity) this.adapter.context)) {
            // Both branches make the same call, so every position, including 0, opens dialog mode
            // 4.
            if (this.position != 0) {
                (new ExpertLiveHelper(this.adapter.context, new AbHttpUtil(this.adapter.context), this.item, this.adapter.valueCallback)).showExpertDialog(4);
            } else {
                (new ExpertLiveHelper(this.adapter.context, new AbHttpUtil(this.adapter.context), this.item, this.adapter.valueCallback)).showExpertDialog(4);
            }
        }

    }
}
