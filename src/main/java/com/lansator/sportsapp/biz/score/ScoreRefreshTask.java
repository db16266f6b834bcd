/*
 * Runnable that CompanyOddsPtrHandler posts 300 ms after a pull starts. It reaches the fragment
 * through the handler and reloads the odds.
 */
package com.lansator.sportsapp.biz.score;

class ScoreRefreshTask implements Runnable {

    final CompanyOddsPtrHandler companyOddsPtrHandler;

    ScoreRefreshTask(CompanyOddsPtrHandler companyOddsPtrHandler) {
        this.companyOddsPtrHandler = companyOddsPtrHandler;
    }

    @Override
    public void run() {
        this.companyOddsPtrHandler.fragment.loadOdds();
    }
}
