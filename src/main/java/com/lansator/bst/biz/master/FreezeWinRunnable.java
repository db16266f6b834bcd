/*
 * Freezes the fragment's mWinRv grid when run; renderIndex posts it after loading new lh-rank
 * items into that grid.
 */
package com.lansator.bst.biz.master;

class FreezeWinRunnable implements Runnable {
    final MasterIndexFragment fragment;

    FreezeWinRunnable(MasterIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mWinRv.setLayoutFrozen(true);
    }
}
