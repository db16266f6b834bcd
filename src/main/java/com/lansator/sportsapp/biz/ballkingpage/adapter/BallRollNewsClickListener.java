/*
 * Opens a profile for a news entry's member. If the member id matches the logged-in user's id, the
 * user's own center opens; otherwise the other-user center opens for that id. Activities are
 * started through the context of the NoticeTextAdapter passed in.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.model.ballKing.BallRollNews;

class BallRollNewsClickListener implements View.OnClickListener {
    BallRollNewsClickListener(NoticeTextAdapter holder, BallRollNews.ListEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    final NoticeTextAdapter holder;
    final BallRollNews.ListEntity entity;

    @Override
    public void onClick(View v) {
        String memberId = entity.getMemberId();
        User user = AppState.user;
        // With no logged-in user, the other-user page always opens. TextUtils.equals also treats
        // two null ids as equal.
        if (user != null && TextUtils.equals(memberId, user.getUserId())) {
            holder.context.startActivity(new Intent(holder.context, NewUserCenterActivity.class));
        } else {
            holder.context.startActivity(OtherUserCenterActivity.newIntent(memberId, holder.context));
        }
    }
}
