/*
 * Opens the detail page of a followed expert when its row is tapped, passing the expert id as a
 * string. It navigates only when the adapter's context is an Activity and
 * NavigationHelper.canNavigate allows it; otherwise the tap does nothing.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.attention;

import android.app.Activity;
import android.view.View;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.attention.ExpertAttentionModel;

class ExpertItemClickListener implements View.OnClickListener {
    final ExpertAttentionAdapter adapter;
    final ExpertAttentionModel.ListEntity entity;

    ExpertItemClickListener(ExpertAttentionAdapter expertAttentionAdapter, ExpertAttentionModel.ListEntity item) {
        this.adapter = expertAttentionAdapter;
        this.entity = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.context instanceof Activity && NavigationHelper.canNavigate((Activity) adapter.context)){
            adapter.context.startActivity(ExpertDetailActivity.createIntent(adapter.context,String.valueOf(entity.getExpertId())));
        }
    }
}
