/*
 * Wraps one odds entry so the fragment's showOddsEntity can run later on whatever thread or
 * handler posts it. The entry is fixed when the runnable is built, not read again at run time.
 */
package com.lansator.sportsapp.biz.matchscorepage.fragment;

import com.lansator.sportsapp.model.score.MatchScoreOdds;

class OddsEntryRunnable implements Runnable {
    final MatchLotteryFragment fragment;
    final MatchScoreOdds.DataEntity entity;

    OddsEntryRunnable(MatchLotteryFragment fragment, MatchScoreOdds.DataEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void run() {
        this.fragment.showOddsEntity(this.entity);
    }
}
