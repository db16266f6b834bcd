package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.lansator.sportsapp.core.LoginChecker;

/**
 * Runs only the login check. Its result is ignored. host.context must be an Activity.
 */
class ActivityBackClickListener implements View.OnClickListener {
    final ExpertPageTabFMAdapter host;

    ActivityBackClickListener(ExpertPageTabFMAdapter host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        LoginChecker.checkLogin((Activity) host.context);
    }
}
