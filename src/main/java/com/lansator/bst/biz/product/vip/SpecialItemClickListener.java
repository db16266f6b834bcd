/*
 * Handles clicks on views tagged with a special entry. The entry's type decides between opening a
 * link screen for its group id and selecting the group through the delegate's listener. In either
 * case an event titled with the entry title is logged afterwards.
 */
package com.lansator.bst.biz.product.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bst.model.product.VipAreaInfo;
import com.lansator.sportsapp.biz.promotionpage.activity.LinkRaidersActivity;

class SpecialItemClickListener implements View.OnClickListener {
    final VIPSpecialItemDelegate delegate;

    SpecialItemClickListener(VIPSpecialItemDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        if (v.getTag() != null && v.getTag() instanceof VipAreaInfo.SpecialsEntity) {
            VipAreaInfo.SpecialsEntity specialsEntity = (VipAreaInfo.SpecialsEntity) v.getTag();

            String title = "";

            // Only the type value compared here opens LinkRaidersActivity; any other type takes
            // the listener branch.
            if (TextUtils.equals("", specialsEntity.getType())) {
                // 打开链接
                Context context = delegate.context;
                // Started directly from the delegate context, without the NavigationHelper check
                // that the detail listeners use.
                context.startActivity(LinkRaidersActivity.createIntent(context, specialsEntity.getGroupId(), 2));
            } else if (delegate.listener != null) {
                // 详情
                delegate.listener.selectGroup(specialsEntity.getGroupId());
            }

            title += specialsEntity.getTitle();



            // Logging here happens even when no listener is set and nothing was selected.
            StatisticsManager.logEvent(delegate.context, "", title);
        }
    }
}
