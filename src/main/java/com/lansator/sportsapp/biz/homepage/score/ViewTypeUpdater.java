/*
 * Runnable that applies a new view type to a ScoreBaseFragment's match list: it reloads when the
 * list is empty, or otherwise retypes the existing rows in place.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.List;

class ViewTypeUpdater implements Runnable {
    final ScoreBaseFragment fragment;
    final int viewType;

    ViewTypeUpdater(ScoreBaseFragment fragment, int viewType) {
        this.fragment = fragment;
        this.viewType = viewType;
    }

    @Override
    public void run() {
        fragment.viewType = viewType;
        List<MatchScoresItem> matchList = fragment.matchList;
        // With no rows there is nothing to retype, so the data is reloaded instead.
        if (matchList == null || matchList.size() <= 0) {
            fragment.viewType = viewType;
            fragment.reloadData();
        } else {
            for (MatchScoresItem item : fragment.matchList) {
                // header and special rows keep their own view type
                if (!(item.getViewType() == 1
                        || item.getViewType() == 2
                        || item.getViewType() == 4
                        || item.getViewType() == 5)) {
                    item.setViewType(fragment.viewType);
                }
            }
            // A single full notify redraws every row after the loop.
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
