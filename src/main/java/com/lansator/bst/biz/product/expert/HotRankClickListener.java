/*
 * Switches the raiders list to the hot ranking. It clears the adapter's showRate flag, recolours
 * both rank labels on the holder, and reports rank index 1 to the adapter's rankListener.
 * WinRankClickListener is the counterpart that sets the flag and reports 0.
 */
package com.lansator.bst.biz.product.expert;

import android.graphics.Color;
import android.view.View;

class HotRankClickListener implements View.OnClickListener {
    final RaidersAdapter adapter;
    final RaidersAdapter.ViewHolder holder;

    HotRankClickListener(RaidersAdapter adapter, RaidersAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.showRate = false;
        holder.mHotRank.setTextColor(Color.parseColor(""));
        holder.mWinRank.setTextColor(Color.parseColor(""));
        adapter.rankListener.onRankSelected(1);
    }
}
