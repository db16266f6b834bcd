/*
 * Switches the rank board between its three list types when one is picked in the type popup. The
 * index is stored as the fragment's type, the label is shown, the popup is closed, data is
 * reloaded and the matching adapter is attached.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;

class RankTypeSelectListener implements RecommendFilterAdapter.OnFilterChangeListener {

    final BKRecommendFragment fragment;

    RankTypeSelectListener(BKRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterChanged(int index, String text) {
        // Picking the current type is ignored, so nothing reloads and the popup stays open.
        if (index == fragment.type)
            return;
        fragment.type = index;
        fragment.mTypeTv.setText(text);
        fragment.typePopup.dismiss();
        fragment.loadRankData(1);
        // Index 0 uses redAdapter, 1 uses incomeAdapter and 2 uses winAdapter; any other index
        // keeps whatever adapter is attached.
        if (fragment.type == 0) {
            fragment.mRecyclerView.setAdapter(fragment.redAdapter);
        } else if (fragment.type == 1) {
            fragment.mRecyclerView.setAdapter(fragment.incomeAdapter);
        } else if (fragment.type == 2) {
            fragment.mRecyclerView.setAdapter(fragment.winAdapter);
        }
    }
}
