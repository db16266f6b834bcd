/*
 * Expands or collapses the league standings header. It rebuilds headerMatches from allMatches,
 * appends a marker LeagueJiFenEntity that carries the next typeMore value, and then refreshes
 * headerAdapter.
 */
package com.lansator.sportsapp.biz.homepage.data;

import com.lansator.sportsapp.adapter.ballTeam.ballMatchAdapter;
import com.lansator.sportsapp.model.LeagueJiFenEntity;

class BallMatchMoreClickListener implements com.lansator.sportsapp.adapter.ballTeam.ballMatchAdapter.OnMoreClickListener {
    final ballMatchFragment fragment;

    BallMatchMoreClickListener(ballMatchFragment paramballMatchFragment) {
        this.fragment = paramballMatchFragment;
    }

    @Override
    public void onMoreClick(int typeMore) {
        if ((fragment.allMatches == null) || (fragment.allMatches.size() <= 0)) {
            return;
        }

        fragment.headerMatches.clear();
        // Example: typeMore 1 copies every match and sets the marker to 2; any other value keeps
        // only the first match and sets the marker back to 1, the same state
        // BallMatchResponseListener builds at first.
        int j = 1;
        if (typeMore == 1) {
            fragment.headerMatches.addAll(fragment.allMatches);
            j = 2;
        } else {
            fragment.headerMatches.add(fragment.allMatches.get(0));
        }
        LeagueJiFenEntity entity = new LeagueJiFenEntity();
        entity.setTypeMore(j);

        fragment.headerMatches.add(entity);
        fragment.headerAdapter.notifyDataSetChanged();
    }
}
