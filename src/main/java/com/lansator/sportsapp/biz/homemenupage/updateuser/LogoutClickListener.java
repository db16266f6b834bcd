/*
 * Logs the user out once the exit dialog is confirmed. It signs out of EMClient, clears the user
 * held in AppState and in MyApplication, posts a LoginEvent(false) and closes the screen.
 */
package com.lansator.sportsapp.biz.homemenupage.updateuser;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.evbus.LoginEvent;

import org.greenrobot.eventbus.EventBus;

class LogoutClickListener implements View.OnClickListener {
        final UpdateUserInfoActivity activity;

        LogoutClickListener(UpdateUserInfoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            User user = AppState.user;
            if (user != null) {
                // isLoaded takes the leaving user's expert flag before the user is cleared. With
                // no user, isLoaded keeps its old value.
                AppState.isLoaded = user.isExpert();
            }
            EMClient.getInstance().logout(true);
            // Both user stores are cleared so that neither one still reports a logged-in user.
            AppState.user = null;
            MyApplication.setCurrentUser((User) null);
            EventBus.getDefault().post(new LoginEvent(false));
            activity.finish();
        }
    }
