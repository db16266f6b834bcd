/*
 * Forwards every touch on the header layout to the header pager, so swipes on the surrounding area
 * also move the player pages.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.view.MotionEvent;
import android.view.View;

class HeaderTouchListener implements View.OnTouchListener {

    final PlayerHeaderView owner;

    HeaderTouchListener(PlayerHeaderView owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() != MotionEvent.ACTION_CANCEL)
        {
            motionEvent.getAction();
        }
        // Returns the pager's dispatch result as this listener's consumed flag.
        return owner.headerPager.dispatchTouchEvent(motionEvent);

    }
}
