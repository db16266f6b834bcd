/*
 * Selects a fixed page on the fragment's pager when run; setupTabs posts it with the default tab's
 * position.
 */
package com.lansator.bst.biz.product;

class SetPageRunnable implements Runnable {
    final ProductFragment fragment;
    final int position;

    SetPageRunnable(ProductFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        fragment.mViewPager.setCurrentItem(position);
    }
}
