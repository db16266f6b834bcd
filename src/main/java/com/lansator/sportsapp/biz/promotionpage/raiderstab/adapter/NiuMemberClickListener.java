/*
 * Opens the profile of the member in a NiusEntitiy bound at construction, using the
 * RecommendStrategyNiuAdapter's context. It flags whether that profile belongs to the signed-in
 * user.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;
import com.lansator.sportsapp.util.ProfileNavigator;

class NiuMemberClickListener implements View.OnClickListener {
    final RecommendStrategyNiuAdapter adapter;
    final RecommendStrategyInfo.NiusEntitiy entity;

    NiuMemberClickListener(RecommendStrategyNiuAdapter adapter, RecommendStrategyInfo.NiusEntitiy entitiy) {
        this.adapter = adapter;
        this.entity = entitiy;
    }

    @Override
    public void onClick(View v) {
        // The member id is compared with AppState's user id, and a match opens the profile as the
        // user's own.
        boolean isMine = TextUtils.equals(entity.getMemberId(), AppState.getUserId());
        ProfileNavigator.openProfile(adapter.context, isMine, entity.getMemberId());
    }
}
