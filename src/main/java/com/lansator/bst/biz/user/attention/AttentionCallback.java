package com.lansator.bst.biz.user.attention;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

/**
 * Applies the outcome of one attention request to a single row of the fragment's list.
 */
class AttentionCallback implements ResultCallback<AttentionResultInfo> {
    final AttentionListFragment fragment;
    final MatchScoresItem item;
    final int position;

    AttentionCallback(AttentionListFragment fragment, MatchScoresItem item, int position) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onResult(ApiRequestResponse2<AttentionResultInfo> response) {
        // On success, flips the local flag to the value that was requested, then redraws only the
        // row at position. A failed request leaves the row as it was.
        if (response.hasError()) {
            return;
        }
        item.setAttention(!item.isAttention());
        fragment.adapter.notifyItemChanged(position);
    }
}
