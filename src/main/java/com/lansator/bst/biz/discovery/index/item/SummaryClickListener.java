/*
 * On click, shows an AlertDialog with a fixed title and the summary of the entity given at
 * construction. The positive button has a null listener, so tapping it only closes the dialog.
 */
package com.lansator.bst.biz.discovery.index.item;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.lansator.bst.model.discovery.DiscoveryShowDkListInfo;

/**
 * The "简介" button of a live-show card: shows the show's summary in a plain dialog.
 */
class SummaryClickListener implements View.OnClickListener {
    final DiscoveryShowDkSingleItemDelegate delegate;
    final DiscoveryShowDkSingleItemDelegate.LiveChildVH holder;
    final DiscoveryShowDkListInfo.ListEntity item;

    SummaryClickListener(DiscoveryShowDkSingleItemDelegate delegate,
                         DiscoveryShowDkSingleItemDelegate.LiveChildVH holder,
                         DiscoveryShowDkListInfo.ListEntity item) {
        this.delegate = delegate;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new dialog from the clicked view's context, and the summary is read
        // at click time rather than at construction.
        new AlertDialog.Builder(v.getContext())
                .setTitle("简介")
                .setMessage(item.getSummary())
                .setPositiveButton("知道了", null)
                .show();
    }
}
