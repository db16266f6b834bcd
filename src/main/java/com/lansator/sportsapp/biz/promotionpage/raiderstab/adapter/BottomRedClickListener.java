/*
 * Opens a member's profile when a view tagged with a RecommendBkInfo.RedsEntity is clicked, using
 * the context of the owning StrategyBkBottomRedAdapter. The tag must already be set on the view,
 * or the click does nothing.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.text.TextUtils;
import android.view.View;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;
import com.lansator.sportsapp.util.ProfileNavigator;

class BottomRedClickListener implements View.OnClickListener {
    final StrategyBkBottomRedAdapter adapter;

    BottomRedClickListener(StrategyBkBottomRedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof RecommendBkInfo.RedsEntity) {
            RecommendBkInfo.RedsEntity entity = (RecommendBkInfo.RedsEntity) v.getTag();
            // isMine is true only when the entity's member id equals AppState's user id.
            // TextUtils.equals also counts two nulls as equal.
            boolean isMine = TextUtils.equals(entity.getMemberId(), AppState.getUserId());
            ProfileNavigator.openProfile(adapter.context, isMine, entity.getMemberId());
        }
    }
}
