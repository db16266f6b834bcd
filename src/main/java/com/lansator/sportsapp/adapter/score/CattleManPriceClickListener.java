/*
 * Handles a tap on a tipster row's price label, branching on login state, whether the tip is
 * already read, and whether the tip belongs to the current user. For an unread tip, the user's own
 * row opens their profile, and any other row starts a payment through the adapter's PayHelper. For
 * a read tip, the user's own row opens NewUserCenterActivity and any other row opens
 * OtherUserCenterActivity. Nothing happens when the login check fails.
 */
package com.lansator.sportsapp.adapter.score;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.util.ProfileNavigator;

class CattleManPriceClickListener implements View.OnClickListener {
    final CattleManAdapter adapter;
    final CattleManModel.DataEntity entity;
    final CommonViewHolder holder;

    CattleManPriceClickListener(CattleManAdapter adapter, CattleManModel.DataEntity entity, CommonViewHolder holder) {
        this.adapter = adapter;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Set before any check, so even a tap that fails the login check changes the entity that
        // onItem will later report.
        adapter.selectedEntity = entity;
        // When this condition is false, checkLogin is evaluated again in the else-if, so it can
        // run twice for one tap.
        if (LoginChecker.checkLogin((Activity) adapter.context) && !entity.isRead()) {
            adapter.clickedPosition = holder.getItemPosition();
            // Member id equal to the current user id means the tip is the user's own, so no
            // payment is offered.
            if (TextUtils.equals(entity.getMemberId(), AppState
                    .getUserId())) {
                ProfileNavigator.openUserProfile(adapter.context, true, entity.getMemberId());
            } else {
                if (adapter.fragmentManager == null) {
                    return;
                }
                // An empty product id falls back to "2". The message id is turned into a string,
                // and the tip's need-confirm flag, description and price are passed through
                // unchanged.
                adapter.purchaseHelper.payWithManager(entity.getNeedConfirm(), TextUtils.isEmpty(entity
                                .getProductId()) ? "2"
                                : entity.getProductId(),
                        String.valueOf(entity.getMessageId()),
                        entity.getTjDesc(),
                        entity.getPrice(),
                        adapter.fragmentManager);
            }
        } else if (LoginChecker.checkLogin((Activity) adapter.context) && entity.isRead()) {
            if (TextUtils.equals(entity.getMemberId(), AppState
                    .getUserId())) {
                adapter.context.startActivity(new Intent(adapter.context, NewUserCenterActivity.class));
            } else if (entity.isRead() && !TextUtils.equals(entity.getMemberId(), AppState
                    .getUserId())) {
                adapter.context.startActivity(OtherUserCenterActivity.newIntent(entity.getMemberId(), adapter.context));
            }
        }
    }
}
