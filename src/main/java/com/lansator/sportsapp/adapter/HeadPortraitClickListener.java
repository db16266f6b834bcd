/*
 * Click handler that logs the tap and runs the login check against the host adapter's context,
 * which must be an Activity. The check's result is ignored.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;

class HeadPortraitClickListener implements View.OnClickListener {
    final ExpertPageTabFMAdapter host;

    HeadPortraitClickListener(ExpertPageTabFMAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        AppLog.logInfo("aaaa", "回看点击了头像");
        LoginChecker.checkLogin((Activity) host.context);
    }
}
