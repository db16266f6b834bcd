/*
 * Handles the basic-info response for the selected player. The progress dialog is shown on start
 * and hidden on finish. On success the data is bound into the activity's base fragment, and the
 * team name is pushed to the header controller.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.content.Context;

import com.lansator.net.callback.HttpObjectCallback;
import com.lansator.sportsapp.model.data.PlayerBasicInfo;

class PlayerBasicInfoCallback extends HttpObjectCallback {

    final PlayerInfoActivity activity;

    PlayerBasicInfoCallback(PlayerInfoActivity activity, Context context) {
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
        // Null or other result types are ignored; a non-zero code shows errMsg; a null data entity
        // also stops before any binding.
        if (o == null || !(o instanceof PlayerBasicInfo))
            return;

        PlayerBasicInfo playerBasicInfo = (PlayerBasicInfo) o;
        if (playerBasicInfo.getCode() != 0) {
            activity.showToast(playerBasicInfo.getErrMsg());
            return;
        }

        PlayerBasicInfo.DataEntity dataEntity = playerBasicInfo.getData();

        if (dataEntity == null)
            return;

        activity.baseFragment.bindPlayerData(dataEntity);
        // The team name goes to headerController separately from the fragment binding, using the
        // same data entity.
        activity.headerController.setTeamName(dataEntity.getTeamName());
    }
}
