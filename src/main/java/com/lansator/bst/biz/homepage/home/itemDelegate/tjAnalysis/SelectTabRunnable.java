/*
 * Posted by the holder's selectTabLater, so the tab choice runs on a later pass of the UI thread's
 * queue. If the wanted tab is already selected, it calls onPageSelected directly so the content
 * still loads; otherwise it leaves the change to setCurrentTab.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate.tjAnalysis;

class SelectTabRunnable implements Runnable {
    final TjAnalysisItemDelegate.TjAnalysisHolder holder;
    final int tabIndex;

    SelectTabRunnable(TjAnalysisItemDelegate.TjAnalysisHolder holder, int tabIndex) {
        this.holder = holder;
        this.tabIndex = tabIndex;
    }

    @Override
    public void run() {
        if (holder.mPagerTitle.getSelectedPosition() == tabIndex) {
            holder.onPageSelected(holder.mPagerTitle.getSelectedPosition());
        } else {
            holder.mPagerTitle.setCurrentTab(tabIndex);
        }
    }
}
