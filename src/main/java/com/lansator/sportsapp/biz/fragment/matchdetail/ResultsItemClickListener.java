/*
 * Opens MatchDetailActivity for a tapped result. The MatchScoresItem goes in as a Serializable
 * inside a Bundle, and that Bundle is stored as an extra, both under the key "matchScoresItem", so
 * the receiving activity must read the bundle extra first.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.lansator.sportsapp.biz.matchpage.MatchDetailActivity;
import com.lansator.course.model.scoreIndex.MatchScoresItem;

class ResultsItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final MatchResultsFragment fragment;

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Positions are shifted by one for the pull list's header row. Position 0 opens nothing,
        // and position 3 opens matchList index 2.
        if (i > 0) {
            Intent intent = new Intent(fragment.getActivity(), MatchDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("matchScoresItem", fragment.matchList.get(i - 1));
            intent.putExtra("matchScoresItem", bundle);
            fragment.startActivity(intent);
        }
    }

    ResultsItemClickListener(MatchResultsFragment matchresultsfragment) {
        fragment = matchresultsfragment;
    }
}
