package com.lansator.sportsapp.biz.homepage.adapter;

import android.view.View;

import com.lansator.sportsapp.model.recommend.RecommendPacketList;

/**
 * A tap on a packet row hands the row's packet (the view's tag) to the adapter's packet listener.
 */
class RecommendPacketClickListener implements View.OnClickListener {
    final RecommendPacketAdapter adapter;

    RecommendPacketClickListener(RecommendPacketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null && v.getTag() instanceof RecommendPacketList.DataEntity) {
            adapter.clickListener.onPacketClick((RecommendPacketList.DataEntity) v.getTag());
        }
    }
}
