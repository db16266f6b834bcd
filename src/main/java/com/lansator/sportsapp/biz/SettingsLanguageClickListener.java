/*
 * Opens LanguageSettingsActivity from the settings screen on click; settings is not finished, so
 * it stays underneath.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.matchpage.LanguageSettingsActivity;

class SettingsLanguageClickListener implements View.OnClickListener {
    private SettingsActivity activity;

    SettingsLanguageClickListener(SettingsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, LanguageSettingsActivity.class));
    }

}
