/*
 * On a click, records this row's expert as the popup's shared selected expert. It then notifies
 * the adapter so that every row rebinds against the new selection.
 */
package com.lansator.bst.biz.home.match;

import android.view.View;

import com.lansator.bst.model.home.match.MatchExpertEntity;

class ExpertItemClickListener implements View.OnClickListener {
    final MatchListSelectExpertPopWin.ExpertAdapter adapter;
    final MatchExpertEntity expert;

    ExpertItemClickListener(MatchListSelectExpertPopWin.ExpertAdapter adapter, MatchExpertEntity expert) {
        this.adapter = adapter;
        this.expert = expert;
    }

    @Override
    public void onClick(View v) {
        adapter.popWin.selectedExpert = expert;
        adapter.notifyDataSetChanged();
    }
}
