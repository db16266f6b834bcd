/*
 * Handles a tap on a member's avatar and, when NavigationHelper allows navigation, opens one of
 * two pages. If the entity's member id equals the logged-in user id, the current user's own center
 * page opens; otherwise another member's page opens for that id.
 */
package com.lansator.sportsapp.adapter.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.CattleManModel;

class CattleAvatarClickListener implements View.OnClickListener {
    final UserCenterAdapter holder;
    final CattleManModel.DataEntity entity;

    CattleAvatarClickListener(UserCenterAdapter holder, CattleManModel.DataEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        // holder.context must be an Activity, or this cast throws ClassCastException before any
        // check runs.
        if (NavigationHelper.canNavigate((Activity) holder.context)) {
            String memberId = entity.getMemberId();
            if (TextUtils.equals(memberId, AppState.getUserId())) {
                holder.context.startActivity(new Intent(holder.context, NewUserCenterActivity.class));
            } else {
                holder.context.startActivity(OtherUserCenterActivity.newIntent(memberId, holder.context));
            }
        }
    }
}
