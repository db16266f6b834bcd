/*
 * Handles the player-list HTTP response for PlayerInfoActivity: shows the progress dialog on
 * start, hides it on finish, and on success hands the data list to populatePlayers.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.content.Context;

import com.lansator.net.callback.HttpObjectCallback;
import com.lansator.sportsapp.model.ballManModel;

import java.util.List;

class BallManCallback extends HttpObjectCallback {

    final PlayerInfoActivity activity;

    BallManCallback(PlayerInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int i, Object o) {
        super.onSuccess(i, o);
        // Null or other result types are ignored silently; a non-zero code shows the server's
        // error message instead of populating.
        if (o == null || !(o instanceof ballManModel))
            return;

        ballManModel manModel = (ballManModel) o;
        if (manModel.getCode() != 0) {
            activity.showToast(manModel.getErrMsg());
            return;
        }

        activity.populatePlayers(manModel.getData());
    }


}
