/*
 * Opens a member's product info screen when a grid cell is tapped, but only once the login check
 * passes, passing the member id and an "owner" flag.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.bstpage.CattleManProductInfoActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;

class CattleManClickListener implements View.OnClickListener {

    final PlayerGridAdapter adapter;
    final String memberId;

    CattleManClickListener(PlayerGridAdapter adapter, String memberId) {
        this.adapter = adapter;
        this.memberId = memberId;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is cast to Activity, so an adapter built with any other kind of
        // Context throws ClassCastException on tap.
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            Intent intent = new Intent(adapter.context, CattleManProductInfoActivity.class);
            // TextUtils.equals is null-safe: two nulls compare equal, and one null compares
            // unequal.
            if (android.text.TextUtils.equals(memberId, AppState.getUserId())) {
                intent.putExtra("owner", true);
            } else {
                intent.putExtra("owner", false);
            }
            intent.putExtra("MemberId", memberId);
            adapter.context.startActivity(intent);
        }
    }

}
