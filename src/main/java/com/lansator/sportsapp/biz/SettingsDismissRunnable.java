/*
 * Closes the settings progress dialog, reaching the activity through the handler's package-private
 * activity field.
 */
package com.lansator.sportsapp.biz;

class SettingsDismissRunnable implements Runnable {
    private SettingsUpdateHandler handler;

    SettingsDismissRunnable(SettingsUpdateHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.activity.dismissProgressDialog();
    }
}
