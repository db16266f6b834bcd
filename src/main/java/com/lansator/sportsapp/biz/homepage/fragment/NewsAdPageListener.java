/*
 * Keeps the news banner's caption in step with the slide the banner snaps to.
 */
package com.lansator.sportsapp.biz.homepage.fragment;

import android.support.v7.widget.RecyclerView;

import com.lansator.sportsapp.widget.autoRecyclerView.SnapPositionHelper;

class NewsAdPageListener implements SnapPositionHelper.OnSnapPositionListener {
    final NewsListFragment owner;

    NewsAdPageListener(NewsListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPositionChanged(RecyclerView.LayoutManager layoutManager, int position) {
        // The position is taken modulo the ad count, so an endlessly scrolling banner maps back
        // onto the ads: with 3 ads, position 7 shows ad 1's title. An empty ad list would divide
        // by zero here.
        int pos = position % owner.adItems.size();
        owner.bannerHolder.titleTv.setText(owner.adItems.get(pos).getFTITLE());
    }
}
