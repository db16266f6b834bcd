/*
 * Handles a tap on a member avatar in a list row: once NavigationHelper.checkLogin passes, it
 * opens the current user's own centre or, for a read item, the clicked member's page. The context
 * comes from the owning adapter and the member data from the entity given at construction, so each
 * listener serves one row.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.CattleManModel;

class CattleManAvatarClickListener implements View.OnClickListener {

    final RealTimeGuessAdapter2 owner;
    final CattleManModel.DataEntity entity;

    CattleManAvatarClickListener(RealTimeGuessAdapter2 owner, CattleManModel.DataEntity entity) {
        this.owner = owner;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // owner.mContext must be an Activity for this cast to succeed; when checkLogin returns
        // false the tap does nothing.
        if (NavigationHelper.checkLogin((Activity) owner.mContext)) {
            // The user's own centre opens when the clicked member is the current user.
            // Otherwise that member's other-user page opens only once the clicked item is read.
            if (TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
                owner.mContext.startActivity(new Intent(owner.mContext, NewUserCenterActivity.class));
            } else if (entity.isRead()) {
                if (!TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {//别人的界面
                    owner.mContext.startActivity(OtherUserCenterActivity.newIntent(entity.getMemberId(), owner.mContext));
                }
            }
        }
    }
}
