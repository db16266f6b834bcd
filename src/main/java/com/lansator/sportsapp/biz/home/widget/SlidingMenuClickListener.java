package com.lansator.sportsapp.biz.home.widget;

import android.view.View;

/**
 * A tap closes the menu only if the topmost child under the last recorded touch point is the
 * content view. Taps over the menu are ignored.
 */
class SlidingMenuClickListener implements View.OnClickListener {

    /**
     * Close the menu when the content view is tapped while the menu is open.
     */
    @Override
    public void onClick(View v) {
        if (layout.isMenuOpen()) {
            View view = layout.dragHelper
                    .findTopChildUnder(layout.lastTouchX, layout.lastTouchY);
            if (view == layout.contentView) {
                layout.closeMenu();
            }
        }
    }

    final SlidingMenuLayout layout;

    SlidingMenuClickListener(final SlidingMenuLayout layout) {
        this.layout = layout;
    }
}
