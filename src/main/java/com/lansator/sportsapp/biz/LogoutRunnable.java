/*
 * Logs the user out by clearing the global user state and then opening HomeActivity.
 */
package com.lansator.sportsapp.biz;

import android.content.Intent;

import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;

class LogoutRunnable implements Runnable {
    private AbstractActivity activity;

    LogoutRunnable(AbstractActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The state is cleared before HomeActivity starts, so the new screen sees no current user.
        AppState.isLoaded = true;
        AppState.user = null;
        MyApplication.setCurrentUser((User) null);

        activity.startActivity(new Intent(activity, HomeActivity.class));

    }

}
