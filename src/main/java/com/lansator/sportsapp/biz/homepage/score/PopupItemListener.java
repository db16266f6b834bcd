/*
 * Receives a value chosen in a PopupUtil picker and forwards it as a team filter to the score page
 * currently shown by the owner's fragment.
 */
package com.lansator.sportsapp.biz.homepage.score;

import com.lansator.sportsapp.core.PopupUtil;

class PopupItemListener implements PopupUtil.OnTimeSelectListener {
    final ScoreFilterItemClickListener owner;

    PopupItemListener(ScoreFilterItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelected(int optionsType, String currentTime, String time) {
        // The selection is ignored while that fragment is hidden, and only a page that is a
        // ScoreBaseFragment receives the currentTime value through filterByTeam.
        if (owner.fragment.getUserVisibleHint()) {
            if (owner.fragment.pagerAdapter.getFragments().get(owner.fragment.currentPosition) instanceof ScoreBaseFragment) {
                ((ScoreBaseFragment) owner.fragment.pagerAdapter.getFragments().get(owner.fragment.currentPosition)).filterByTeam(currentTime);
            }
        }
    }
}
