/*
 * Handles clicks on expert items: when the clicked view's tag is a StrategyInfo.ExpertsEntity, it
 * opens the expert detail screen for that entity's expert id and logs a statistics event whose
 * label ends with the expert's name.
 */
package com.lansator.bst.biz.product.strategy;

import android.view.View;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.StrategyInfo;

class ExpertItemClickListener implements View.OnClickListener {
    final StrategyExpertDelegate delegate;

    ExpertItemClickListener(StrategyExpertDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // A view with no tag, or a tag of another type, makes the click do nothing.
        if (v.getTag() != null && v.getTag() instanceof StrategyInfo.ExpertsEntity) {
            StrategyInfo.ExpertsEntity entity = (StrategyInfo.ExpertsEntity) v.getTag();
            delegate.context.startActivity(ExpertDetailActivity.createIntent(delegate.context, entity.getExpertId()));
            String s = "名家推介-名家推介-攻略-当旺名家-" + entity.getName();
            StatisticsManager.logEvent(delegate.context, "20204", s);
        }
    }
}
