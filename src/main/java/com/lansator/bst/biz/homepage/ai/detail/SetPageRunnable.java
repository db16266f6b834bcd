/*
 * Runnable that moves the activity's content pager to its second page (index 1) whenever it is run
 * or posted.
 */
package com.lansator.bst.biz.homepage.ai.detail;

class SetPageRunnable implements Runnable {
    final AIInfoActivity activity;

    SetPageRunnable(AIInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mContentVp.setCurrentItem(1);
    }
}
