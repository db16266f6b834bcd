/*
 * Switches the raiders list to the win ranking. It sets the adapter's showRate flag, recolours
 * both rank labels on the holder, and reports rank index 0 to the adapter's rankListener.
 * HotRankClickListener clears the flag and reports 1.
 */
package com.lansator.bst.biz.product.expert;

import android.graphics.Color;
import android.view.View;

class WinRankClickListener implements View.OnClickListener {
    final RaidersAdapter adapter;
    final RaidersAdapter.ViewHolder holder;

    WinRankClickListener(RaidersAdapter adapter, RaidersAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.showRate = true;
        holder.mWinRank.setTextColor(Color.parseColor(""));
        holder.mHotRank.setTextColor(Color.parseColor(""));
        adapter.rankListener.onRankSelected(0);
    }
}
