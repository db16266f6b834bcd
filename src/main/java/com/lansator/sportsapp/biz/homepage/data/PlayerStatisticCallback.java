/*
 * Handles the statistics response for the selected player. The progress dialog is shown on start
 * and hidden on finish. On a non-zero code it shows the error message; on success it passes the
 * statistic info to the activity's statistics fragment.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.content.Context;

import com.lansator.net.callback.HttpObjectCallback;
import com.lansator.sportsapp.model.data.PlayerStatisticInfo;

class PlayerStatisticCallback extends HttpObjectCallback {

    final PlayerInfoActivity activity;

    PlayerStatisticCallback(PlayerInfoActivity activity, Context context) {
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

        // Null results, other types and null data are dropped silently; only code 0 with data
        // reaches the fragment.
        if (o == null || !(o instanceof PlayerStatisticInfo))
            return;

        PlayerStatisticInfo playerStatisticInfo = (PlayerStatisticInfo) o;

        if (playerStatisticInfo.getCode() != 0) {
            activity.showToast(playerStatisticInfo.getErrMsg());
            return;
        }

        PlayerStatisticInfo.DataEntity dataEntity = playerStatisticInfo.getData();
        if (dataEntity == null)
            return;

        activity.statisticsFragment.loadStatistics(dataEntity.getStatisticInfo());
    }
}
