/*
 * Handles a tap on a whole recommendation row. For an unread row it records the row's position and
 * entity on the owning adapter as pendingIndex and recommendData. It then opens the current user's
 * own centre when the row is theirs, or starts a payment through owner.guessLoader otherwise. A
 * read row only navigates, to the user's own centre or to the member's page, and records nothing.
 */
package com.lansator.sportsapp.adapter.realtime;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.CattleManModel;

class CattleManItemClickListener implements View.OnClickListener {

    final RealTimeGuessAdapter2 owner;
    final CattleManModel.DataEntity entity;
    final CommonViewHolder holder;

    CattleManItemClickListener(RealTimeGuessAdapter2 owner, CattleManModel.DataEntity entity, CommonViewHolder holder) {
        this.owner = owner;
        this.entity = entity;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Rows split on isRead: unread rows take the record-then-pay path, read rows the
        // navigation-only path, and nothing runs unless checkLogin returns true.
        if (NavigationHelper.checkLogin((Activity) owner.mContext) && !entity.isRead()) {
            // The adapter position and entity are recorded on owner before navigating or purchasing.
            owner.pendingIndex = holder.getPosition();
            owner.recommendData = entity;
            if (TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
                // Which user centre opens depends on the clicked entity's member.
                if (TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
                    owner.mContext.startActivity(new Intent(owner.mContext, NewUserCenterActivity.class));
                } else if (entity.isRead()) {
                    if (!TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {//别人的界面
                        owner.mContext.startActivity(OtherUserCenterActivity.newIntent(entity.getMemberId(), owner.mContext));
                    }
                }
            } else {
                String payWay = entity.getNeedConfirm();
                // An empty or null product id falls back to "2": a getProductId() of "" sends "2",
                // while "7" is sent unchanged.
                String productId = TextUtils.isEmpty(entity.getProductId()) ? "2" : entity.getProductId();
                String messageId = String.valueOf(entity.getMessageId());
                // getNeedConfirm supplies the pay way and the message id goes in its string form;
                // the last argument is null.
                owner.guessLoader.payWithoutManager(payWay, productId, messageId, null);
            }
        } else if (NavigationHelper.checkLogin((Activity) owner.mContext) && entity.isRead()) {
            if (TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
                owner.mContext.startActivity(new Intent(owner.mContext, NewUserCenterActivity.class));
            } else if (entity.isRead()) {
                if (!TextUtils.equals(entity.getMemberId(), AppState.getUserId())) {
                    owner.mContext.startActivity(OtherUserCenterActivity.newIntent(entity.getMemberId(), owner.mContext));
                }
            }
        }

    }
}
