/*
 * On the first switch request after initTabs, moves the real-time pager to page 1 (in progress)
 * and clears the flag, so later requests are ignored.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

class TabSelectListener implements BaseAttentionFragment.ExpertProductClickListener {
    final RealTimeTabFragment fragment;

    TabSelectListener(RealTimeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchRequest() {
        if (fragment.pendingTabSwitch) {
            fragment.viewPager.setCurrentItem(1);
            fragment.pendingTabSwitch = false;
        }
    }
}
