/*
 * Self-rescheduling task that auto-scrolls the fragment's news list forward one row every three
 * seconds.
 */
package com.lansator.sportsapp.biz.ballkingpage.other;

import com.lansator.sportsapp.util.ListUtil;

class AutoScrollTask implements Runnable {
    final HomeGameFragment target;

    AutoScrollTask(HomeGameFragment target) {
        this.target = target;
    }

    @Override
    public void run() {
        int position = ListUtil.getCurrentPosition(target.mNewsLv) + 1;
        // Scrolls to the next row with its top aligned to the list's top, animated over 500 ms.
        target.mNewsLv.smoothScrollToPositionFromTop(position, 0, 500);
        // Removing pending copies first keeps exactly one scheduled run, even if run() was also
        // posted elsewhere.
        target.mNewsLv.removeCallbacks(this);
        target.mNewsLv.postDelayed(this, 3000);
    }
}
