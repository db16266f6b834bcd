/*
 * Shows update-check status from messages and closes the progress dialog one second later through
 * SettingsDismissRunnable.
 */
package com.lansator.sportsapp.biz;

import android.os.Handler;
import android.os.Message;

import com.lansator.bstapplib.R;

class SettingsUpdateHandler extends Handler {
    SettingsActivity activity;

    SettingsUpdateHandler(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

            // -1 shows msg.obj's text, so obj must be non-null; 0 shows the cancel text, 10 the
            // new-version text, 9 finishes the activity, and other codes show nothing. Every
            // message, 9 and unknown codes included, still schedules the dismiss one second later.
            switch (msg.what) {
                case -1:
                    activity.showProgressDialog(msg.obj.toString());
                    break;
                case 0:
                    activity.showProgressDialog(activity.getString(R.string.settingsupdatecancel));
                    break;
                case 9:
                    activity.finish();
                    break;
                case 10:
                    activity.showProgressDialog(activity.getString(R.string.settingsnewversion));
                    break;
            }

        // 一秒后关闭进度框
        new Handler().postDelayed(new SettingsDismissRunnable(this), 1000 );

    }
}
