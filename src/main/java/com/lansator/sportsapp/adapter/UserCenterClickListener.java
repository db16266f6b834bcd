/*
 * Routes a click on a member entry by login and read state: unread entries open the member's own
 * page or a product detail, and read entries open the member's own user center or another user's.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.sportsapp.adapter.Base.CommonViewHolder;
import com.lansator.sportsapp.biz.userhomepage.NewUserCenterActivity;
import com.lansator.sportsapp.biz.userhomepage.OtherUserCenterActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.CattleManModel;
import com.lansator.sportsapp.util.ProfileNavigator;

class UserCenterClickListener implements View.OnClickListener {
    final RaceDetailsAdapter adapter;
    final CattleManModel.DataEntity data;
    final CommonViewHolder holder;

    UserCenterClickListener(RaceDetailsAdapter raceDetailsAdapter, CattleManModel.DataEntity dataEntity, CommonViewHolder commonViewHolder) {
        this.adapter = raceDetailsAdapter;
        this.data = dataEntity;
        this.holder = commonViewHolder;
    }

    @Override
    public void onClick(View view) {
        // headData is recorded before the login check, so it changes even when the click does
        // nothing else.
        this.adapter.headData = this.data;
        if (LoginChecker.checkLogin((Activity) this.adapter.context) && !this.data.isRead()) {
            // The clicked row's position is stored in the adapter's mode field.
            this.adapter.mode = this.holder.getPosition();
            // The own-member comparison uses TextUtils.equals, so two null ids count as equal.
            if (TextUtils.equals(this.data.getMemberId(), AppState.getMemberId())) {
                ProfileNavigator.open(this.adapter.context, true, this.data.getMemberId());
            } else {
                // The product id is a string here and must parse as an int, or parseInt throws
                // NumberFormatException.
                int productId = Integer.parseInt(this.data.getProductId());
                Context context=this.adapter.context;
                context.startActivity(BstProductDetailActivity.intentForProduct(context, productId));

            }
        } else if (LoginChecker.checkLogin((Activity) this.adapter.context) && this.data.isRead()) {
            if (TextUtils.equals(this.data.getMemberId(), AppState.getMemberId())) {
                this.adapter.context.startActivity(new Intent(this.adapter.context, NewUserCenterActivity.class));

            } else if (this.data.isRead() && !TextUtils.equals(this.data.getMemberId(), AppState.getMemberId())) {
                this.adapter.context.startActivity(OtherUserCenterActivity.newIntent(this.data.getMemberId(), this.adapter.context));

            }
        }
    }
}
