/*
 * When it runs, it rebuilds the fragment's tables for the stored tab position, which lets tab
 * selection post that work with a delay.
 */
package com.lansator.sportsapp.biz.matchscorepage.actuary;

class ShowTableRunnable implements Runnable {
    final MatchActuaryAnalyzeFragment fragment;
    final int position;

    ShowTableRunnable(MatchActuaryAnalyzeFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.showTable(position);
    }
}
