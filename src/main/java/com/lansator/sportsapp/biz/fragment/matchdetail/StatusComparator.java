/*
 * Orders match items so that those whose status text equals "完" come after all others; items on
 * the same side compare equal, so a stable sort keeps their order.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.lansator.course.model.scoreIndex.MatchScoresItem;

import java.util.Comparator;

class StatusComparator implements Comparator<MatchScoresItem> {
    final BaseAttentionFragment fragment;

    StatusComparator(BaseAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int compare(MatchScoresItem lhs, MatchScoresItem rhs) {
        int lfs = lhs.getStatus().equals("完") ? 1 : 0;
        int rfs = rhs.getStatus().equals("完") ? 1 : 0;
        return lfs - rfs;

    }
}
