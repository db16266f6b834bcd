/*
 * Click handler for a player entry in NewGuessAdapter that acts only after
 * NavigationHelper.checkLogin passes. Entries with player type 1 are users: the signed-in user's
 * own id opens their own user center, and any other id logs a statistics event and opens that
 * user's page. Every other player type is treated as a product, and its detail screen is opened
 * using the member id.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.CattleManModel;

class PlayerClickListener implements View.OnClickListener {
    final NewGuessAdapter adapter;
    final CattleManModel.DataEntity entity;

    PlayerClickListener(NewGuessAdapter _adapter, CattleManModel.DataEntity _entity) {
        adapter = _adapter;
        entity = _entity;
    }

    @Override
    public void onClick(View v) {
        // Casts the adapter's context to Activity, so the adapter must be built with an Activity
        // context.
        if (NavigationHelper.checkLogin((Activity) adapter.context)) {
            String id = entity.getMemberId();
            if (entity.getPlayerType() == 1) {
                if (TextUtils.equals(id, AppState.user.getUserId())) {
                    adapter.context.startActivity(new Intent(adapter.context, NewUserCenterActivity.class));
                } else {
                    StatisticsManager.logEvent(adapter.context, "50013", "球王争霸-滚球竞猜-下注");
                    adapter.context.startActivity(OtherUserCenterActivity.newIntent(id, adapter.context));
                }
            } else {
                // The member id is parsed as an int here, so a non-numeric id throws
                // NumberFormatException.
                adapter.context.startActivity(BstProductDetailActivity.intentForProduct(adapter.context, Integer.parseInt(entity.getMemberId())));
            }
        }
    }
}
