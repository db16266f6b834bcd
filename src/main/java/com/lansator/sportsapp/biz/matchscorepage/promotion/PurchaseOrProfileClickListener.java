/*
 * Decides what a tap on a tip card's price label does, using the login state, whether the tip is
 * already read, and whether the card's member is the signed-in user.
 */
package com.lansator.sportsapp.biz.matchscorepage.promotion;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.util.ProfileNavigator;

class PurchaseOrProfileClickListener implements View.OnClickListener {
    final CattleManAdapter owner;
    final CattleManModel.DataEntity entity;

    PurchaseOrProfileClickListener(CattleManAdapter owner, CattleManModel.DataEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // The outer test is true when the user is logged out or the tip is read. The inner test
        // then calls checkLogin again, so a logged-out tap does nothing more in this listener.
        if (!LoginChecker.checkLogin((Activity) this.owner.context) || entity.isRead()) {
            if (LoginChecker.checkLogin((Activity) this.owner.context) && entity.isRead()) {
                // Logged in, tip read, own card: opens the user's own center screen.
                if (TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
                    this.owner.context.startActivity(new Intent(this.owner.context, NewUserCenterActivity.class));
                    return;
                }
                // Logged in, tip read, another member's card: opens that member's center screen.
                if (entity.isRead() && !TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
                    this.owner.context.startActivity(OtherUserCenterActivity.newIntent(entity.getMemberId(), this.owner.context));
                }
            }
        } else if (TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
            ProfileNavigator.openProfile(this.owner.context, true, entity.getMemberId());
        } else {
            // Payment needs the adapter's FragmentManager; without one the tap is ignored.
            if (this.owner.fragmentManager == null) {
                return;
            }
            // An empty product id falls back to "2", and the numeric message id is sent as text.
            this.owner.purchaseHelper.payWithManager(
                    entity.getNeedConfirm(),
                    TextUtils.isEmpty(entity.getProductId()) ? "2" : entity.getProductId(),
                    String.valueOf(entity.getMessageId()),
                    entity.getTjDesc(),
                    entity.getPrice(),
                    this.owner.fragmentManager);
        }
    }

}
