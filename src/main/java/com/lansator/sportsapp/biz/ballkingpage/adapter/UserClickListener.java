/*
 * Handles clicks on a user entry in NewGuessAdapter once login is confirmed. The signed-in user's
 * own entry opens their user center. Another user's entry opens that user's page if it is already
 * marked read; otherwise a payment starts through the adapter's purchase presenter. Before paying,
 * the listener writes the position, member id and name onto the adapter.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.CattleManModel;

class UserClickListener implements View.OnClickListener {
    final NewGuessAdapter adapter;
    final CattleManModel.DataEntity entity;
    final int position;

    UserClickListener(NewGuessAdapter _adapter, CattleManModel.DataEntity _entity, int _position) {
        adapter = _adapter;
        entity = _entity;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        // Casts the adapter's context to Activity, so the adapter must be built with an Activity
        // context.
        if (NavigationHelper.checkLogin((Activity) adapter.context)) {

            if (TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
                adapter.context.startActivity(new Intent(adapter.context, NewUserCenterActivity.class));
            } else {
                if (entity.isRead()) {
                    adapter.context.startActivity(OtherUserCenterActivity.newIntent(entity.getMemberId(), adapter.context));
                } else {
                    // Written before payWithoutManager so these adapter fields already name this
                    // entry when the payment starts.
                    adapter.selectedPosition = position;
                    adapter.ownerId = entity.getMemberId();
                    adapter.sourceTag = entity.getName();
                    // An empty product id is replaced by "2", and the numeric message id is passed
                    // as a string.
                    adapter.purchasePresenter.payWithoutManager(entity.getNeedConfirm(),
                            TextUtils.isEmpty(entity.getProductId()) ? "2" : entity.getProductId(), String.valueOf(entity.getMessageId()), null);
                }
            }
        }
    }
}
