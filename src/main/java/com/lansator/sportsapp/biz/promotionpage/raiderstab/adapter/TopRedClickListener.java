/*
 * Opens a member's profile when a view tagged with a RecommendBkInfo.RedsEntity is clicked, using
 * the StrategyBkTopRedAdapter's context. A missing tag, or a tag of another type, makes the click
 * do nothing.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;
import com.lansator.sportsapp.util.ProfileNavigator;

class TopRedClickListener implements View.OnClickListener {
    final StrategyBkTopRedAdapter adapter;

    TopRedClickListener(StrategyBkTopRedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof RecommendBkInfo.RedsEntity) {
            RecommendBkInfo.RedsEntity entity = (RecommendBkInfo.RedsEntity) v.getTag();
            // isMine is true only when the member id equals AppState's user id, and it decides
            // whether the profile opens as the user's own.
            boolean isMine = TextUtils.equals(entity.getMemberId(), AppState.getUserId());
            ProfileNavigator.openProfile(adapter.context, isMine, entity.getMemberId());
        }
    }
}
