/*
 * Click handler for a group title row: it passes the clicked view and the row's description to the
 * title delegate's listener, which can show the description popup. It does nothing when no
 * listener is set.
 */
package com.lansator.bst.biz.expert.detail;

import android.view.View;

class GroupItemClickListener implements View.OnClickListener {
    final ExpertDetailGroupTitleDelegate adapter;
    final ExpertDetailGroupTitleDelegate.TitleItem item;

    GroupItemClickListener(ExpertDetailGroupTitleDelegate adapter, ExpertDetailGroupTitleDelegate.TitleItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onTitleClick(v, item.desc);
        }
    }
}
