/*
 * Opens the expert detail screen when an expert cell in the hot-spot grid is tapped, starting it
 * from the hot-spot adapter's activity.
 */
package com.lansator.sportsapp.adapter;

import android.widget.ListAdapter;

import com.lansator.bst.biz.expert.detail.ExpertDetailActivity;
import com.lansator.sportsapp.model.financial.DayHotSpot;
import com.lansator.course.widget.product.GridLayout;

class WeekHotSpotItemClickListener implements GridLayout.ItemClickListener {
    final WeekHotSpotAdapter adapter;

    WeekHotSpotItemClickListener(WeekHotSpotAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(GridLayout parent, ListAdapter adapter, int position) {
        // The adapter parameter shadows the field. The grid's adapter must be an ExpertAdapter or
        // the cast throws, while this.adapter is the outer hot-spot adapter. The expert id is
        // passed as a string.
        WeekHotSpotAdapter.ExpertAdapter expertAdapter = (WeekHotSpotAdapter.ExpertAdapter) adapter;
        DayHotSpot.ExpertListEntity expert = expertAdapter.getItem(position);
        this.adapter.activity.startActivity(ExpertDetailActivity.createIntent(this.adapter.activity, expert.getExpertId() + ""));
    }
}
