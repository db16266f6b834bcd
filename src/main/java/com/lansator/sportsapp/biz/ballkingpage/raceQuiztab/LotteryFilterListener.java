/*
 * Reacts to a choice in the lottery popup: the popup closes, then the item 亚盘 is passed back to
 * the popup's addFilter, while any other choice opens MatchGuessActivity for that filter's id.
 */
package com.lansator.sportsapp.biz.ballkingpage.raceQuiztab;

import com.lansator.sportsapp.biz.ballkingpage.adapter.RecommendFilterAdapter;
import com.lansator.sportsapp.biz.ballkingpage.askQuiz.MatchGuessActivity;

class LotteryFilterListener implements RecommendFilterAdapter.OnFilterChangeListener {
    final MatchGuessFragment fragment;

    LotteryFilterListener(MatchGuessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterChanged(int position, String item) {
        fragment.lotteryPopup.dismiss();
        if ("亚盘".equals(item)) {
            fragment.lotteryPopup.addFilter("亚盘");
        } else {
            // position indexes lotteryFilters, so it relies on the popup's names having been built
            // from this list in the same order.
            int lottery = fragment.lotteryFilters.get(position).getId();
            fragment.startActivity(MatchGuessActivity.createIntent(fragment.getActivity(), lottery));
        }
    }
}
