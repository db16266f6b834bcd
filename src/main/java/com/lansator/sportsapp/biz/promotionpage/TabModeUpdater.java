/*
 * Runnable that reads the fragment's tab layout state only when it runs and sets the tab mode from
 * it, so the mode matches the tabs present at that moment.
 */
package com.lansator.sportsapp.biz.promotionpage;

class TabModeUpdater implements Runnable {
    final RecommendFragment fragment;

    TabModeUpdater(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // 选项卡可滚动时使用滚动模式，否则使用固定模式
        if (fragment.mTabLayout.shouldDelayChildPressedState()) {
            fragment.mTabLayout.setTabMode(0);
        } else {
            fragment.mTabLayout.setTabMode(1);
        }
    }
}
