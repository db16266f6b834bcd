/*
 * Keeps the banner title in step with the looping ad pager. When the pager snaps to a page, it
 * maps the virtual position onto the ad list and shows that ad's title in the holder's title view.
 */
package com.lansator.bst.biz.homepage.news;

import android.support.v7.widget.RecyclerView;

import com.lansator.sportsapp.model.AdItem;
import com.lansator.sportsapp.widget.autoRecyclerView.SnapPositionHelper;

import java.util.List;

class AdPageChangeListener implements SnapPositionHelper.OnSnapPositionListener {
    final BigNewsDelegate host;
    /**
     * Raw list expected to hold AdItem objects; BigNewsDelegate passes the holder's own list,
     * which it refills on each bind.
     */
    final List ads;
    final BigNewsDelegate.BigNewsViewHolder holder;

    AdPageChangeListener(BigNewsDelegate host, List ads, BigNewsDelegate.BigNewsViewHolder holder) {
        this.host = host;
        this.ads = ads;
        this.holder = holder;
    }

    @Override
    public void onPositionChanged(RecyclerView.LayoutManager layoutManager, int position) {
        // The remainder turns the endless position into a real index, e.g. position 10 with 4 ads
        // gives 2.
        int realPos = position % ads.size();
        AdItem ad = (AdItem) ads.get(realPos);
        holder.title.setText(ad.getFTITLE());
    }
}
