/*
 * Moves the single selection in LotteryTypeAdapter to the clicked tab: it clears the old
 * selection's flag, marks this tab, refreshes every row, then reports the tab to the adapter's
 * listener when one is set.
 */
package com.lansator.sportsapp.biz.ballkingpage.adapter;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final LotteryTypeAdapter adapter;
    final LotteryTypeAdapter.LotteryType item;

    TabClickListener(LotteryTypeAdapter _adapter, LotteryTypeAdapter.LotteryType _item) {
        adapter = _adapter;
        item = _item;
    }

    @Override
    public void onClick(View v) {
        // Null only when the constructor's code matched no tab.
        if (adapter.selectedItem != null) {
            adapter.selectedItem.selected = false;
        }
        item.selected = true;
        adapter.selectedItem = item;
        adapter.notifyDataSetChanged();
        if (adapter.listener != null) {
            adapter.listener.onTypeSelected(item);
        }
    }
}
