package com.lansator.bst.biz.product.strategy;

import com.lansator.bst.model.product.StrategyInfo;

/**
 * The strategy page: one of its raiders (攻略) entries was tapped.
 */
public interface ExpertProductClickListener {
    void onRaidersClick(StrategyInfo.RaidersEntity raiders);
}
