/*
 * Toggles the sound setting, stored as the int "referralaudio" in the activity's helper with 0
 * meaning sound on, and swaps the icon to match.
 */
package com.lansator.sportsapp.biz;

import android.view.View;

import com.lansator.bstapplib.R;

class SettingsSoundClickListener implements View.OnClickListener {
    private SettingsActivity activity;

    SettingsSoundClickListener(SettingsActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Example: a stored 0 shows the closed icon and saves 1; any other value, such as 1, shows
        // the open icon and saves 0.
        if (((AbstractActivity) activity).helper.getInt("referralaudio") == 0) {
            activity.soundIcon.setImageResource(R.drawable.sound_close);
            ((AbstractActivity) activity).helper.putInt("referralaudio", 1);
        } else {
            activity.soundIcon.setImageResource(R.drawable.sound_open);
            ((AbstractActivity) activity).helper.putInt("referralaudio", 0);
        }
    }

}
