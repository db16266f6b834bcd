/*
 * Opens LinkRaidersActivity for one RaidersEntity fixed at construction, starting it from the
 * StrategyFinancialAdapter's activity. It does this only after a login check passes.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.adapter;

import android.view.View;

import com.lansator.sportsapp.biz.promotionpage.activity.LinkRaidersActivity;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.recommend.RecommendStrategyInfo;
import com.lansator.sportsapp.util.NumberUtil;

class RaidersClickListener implements View.OnClickListener {
    final StrategyFinancialAdapter adapter;
    final RecommendStrategyInfo.RaidersEntity entity;

    RaidersClickListener(StrategyFinancialAdapter adapter, RecommendStrategyInfo.RaidersEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // When checkLogin returns false the click stops here and no screen opens.
        if (!LoginChecker.checkLogin(adapter.activity)) return;
        // The entity's type string is converted by NumberUtil.toInt before it is passed along with
        // the group id.
        adapter.activity.startActivity(
                LinkRaidersActivity.createIntent(
                        adapter.activity,
                        entity.getGroupId(),
                        NumberUtil.toInt(entity.getType())));
    }
}
