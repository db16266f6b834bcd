/*
 * Click handler that, for a logged-in user, opens CreateLiveActivity with the user's live author
 * type under "isExpert" and mediaKey 1, then records statistics event 4.
 */
package com.lansator.sportsapp.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lansator.analytics.event.BetStatistics;
import com.evvevel.CreateLiveActivity;

final class CreateLiveClickListener implements View.OnClickListener {

    final Context context;

    CreateLiveClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The context is cast to Activity, so this listener must be built with an Activity; the
        // photo popup below is dismissed and cleared whether or not the login check passes.
        if (LoginChecker.checkLogin((Activity) this.context)) {
            Intent i = new Intent(this.context, CreateLiveActivity.class);
            i.putExtra("isExpert", MyApplication.getCurrentUser().getLiveAuthorType());
            i.putExtra("mediaKey", 1);
            this.context.startActivity(i);
            BetStatistics.onEvent(context, 4);
        }
        if (PopupUtil.photoPopup != null) {
            PopupUtil.photoPopup.dismiss();
            PopupUtil.photoPopup = null;
        }
    }
}
