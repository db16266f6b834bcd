/*
 * Receives a score for the tab at pos; NewSignActivity shows it on that tab's badge.
 */
package com.lansator.bst.biz.sign;

public interface TabScoreListener {
    void onTabScoreChanged(int pos, int currentScore);
}
