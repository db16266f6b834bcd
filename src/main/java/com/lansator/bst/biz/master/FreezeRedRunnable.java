/*
 * Freezes the fragment's mRedRv grid when run; renderIndex posts it after loading new red-rank
 * items into that grid.
 */
package com.lansator.bst.biz.master;

class FreezeRedRunnable implements Runnable {
    final MasterIndexFragment fragment;

    FreezeRedRunnable(MasterIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mRedRv.setLayoutFrozen(true);
    }
}
