/*
 * Click handler that starts the settings screen's update check through activity.checkUpdate.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

class SettingsActionClickListener implements View.OnClickListener {
    private SettingsActivity activity;

    SettingsActionClickListener(SettingsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.checkUpdate();

    }

}
