/*
 * Handles a click on a view tagged with a lottery entity. It selects the entity's group through
 * the delegate's listener, then logs an event titled with the entity's title.
 */
package com.lansator.bst.biz.product.vip;

import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.VipAreaInfo;

class LotteryItemClickListener implements View.OnClickListener {
    final VIPLotteryItemDelegate delegate;

    LotteryItemClickListener(VIPLotteryItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // Untagged views and other tag types are skipped.
        if (v.getTag() != null && v.getTag() instanceof VipAreaInfo.LotterysEntity) {
            // With no listener set, the click is dropped, logging included.
            if (delegate.listener != null) {
                VipAreaInfo.LotterysEntity vipEntity = (VipAreaInfo.LotterysEntity) v.getTag();
                delegate.listener.selectGroup(vipEntity.getGroupId());

                String name = "";

                String title = name + vipEntity.getTitle();
                // The event uses the clicked view's own context, not a delegate context.
                StatisticsManager.logEvent(v.getContext(), "", title);

            }
        }
    }
}
