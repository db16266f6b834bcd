/*
 * Click listener for a RankWinAdapter row that opens the member's profile through
 * ProfileNavigator. It passes true as the second argument when the row's member ID equals the
 * signed-in user's ID from AppState.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.ballKing.RankIncome;
import com.lansator.sportsapp.util.ProfileNavigator;

class RankWinClickListener implements View.OnClickListener {
    final RankWinAdapter adapter;
    final RankIncome.ListEntity entity;

    RankWinClickListener(RankWinAdapter adapter, RankIncome.ListEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        String memberId = entity.getMemberId();
        // TextUtils.equals is true when both IDs are null and false when only one is null.
        ProfileNavigator.openProfile(adapter.context, TextUtils.equals(memberId, AppState.getUserId()), memberId);
    }
}
