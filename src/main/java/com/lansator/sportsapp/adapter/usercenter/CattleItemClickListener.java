/*
 * Handles a tap on a member row once NavigationHelper allows navigation. The current member's own
 * row opens their own center page, and a read row of another member opens that member's page. An
 * unread row of another member starts a payment through the adapter's buyPresenter instead.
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

class CattleItemClickListener implements View.OnClickListener {

    final UserCenterAdapter holder;
    final CattleManModel.DataEntity entity;

    CattleItemClickListener(UserCenterAdapter holder, CattleManModel.DataEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (NavigationHelper.canNavigate((Activity) holder.context)) {
            if (TextUtils.equals(entity.getMemberId(), AppState.getMemberId()) || (entity.isRead() && TextUtils.equals(entity.getMemberId(), AppState.getMemberId()))) {
                holder.context.startActivity(new Intent(holder.context, NewUserCenterActivity.class));
            } else if (entity.isRead() && !TextUtils.equals(entity.getMemberId(), AppState.getMemberId())) {//已查看，并且不是当前登录用户
                holder.context.startActivity(OtherUserCenterActivity.newIntent(entity.getMemberId(), holder.context));
            } else {
                // The member id is stored on the adapter before the payment call starts. An empty
                // product id falls back to "2", and the message id is passed as its string form.
                holder.userId = entity.getMemberId();
                holder.buyPresenter.payWithoutManager(entity.getNeedConfirm(), TextUtils.isEmpty(entity.getProductId()) ? "2" : entity.getProductId(), String.valueOf(entity.getMessageId()), null);
            }
        }
    }
}
