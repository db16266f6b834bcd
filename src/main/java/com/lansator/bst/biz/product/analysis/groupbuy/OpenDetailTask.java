/*
 * Delayed step after a successful join: opens the analysis detail for the tj entity's id, then
 * sets RESULT_OK on the presenter's activity and finishes it. The presenter context has to be an
 * Activity for the casts to hold.
 */
package com.lansator.bst.biz.product.analysis.groupbuy;

import android.app.Activity;

import com.lansator.bst.biz.product.analysis.detail.AnalysisDetailActivity;
import com.lansator.sportsapp.model.home.TjMergeInfo;

class OpenDetailTask implements Runnable {
    private final JoinResultHandler holder;
    private final TjMergeInfo.TjEntity entity;

    OpenDetailTask(JoinResultHandler holder, TjMergeInfo.TjEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void run() {
        holder.presenter.context.startActivity(AnalysisDetailActivity.newIntent(holder.presenter.context, entity.getId()));
        ((Activity) holder.presenter.context).setResult(Activity.RESULT_OK);
        ((Activity) holder.presenter.context).finish();
    }
}
