/*
 * Pull-state rule for RealLiveFragment's SpringView. Pull-up is never allowed. Pull-down is
 * allowed only when selectedTab is not negative and the host reports canChildScrollUp as true.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.lansator.sportsapp.pull.SpringView;

class ScrollGuardListener implements SpringView.OnPullStateListener {

    final RealLiveFragment host;

    ScrollGuardListener(RealLiveFragment host) {
        this.host = host;
    }

    @Override
    public boolean canPullDown() {
        return host.selectedTab >= 0
                && host.canChildScrollUp();
    }

    @Override
    public boolean canPullUp() {
        return false;
    }
}
