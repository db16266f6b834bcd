/*
 * Runs one auto-scroll step of a ScrollTJVH, then reposts itself on the holder's handler after
 * 4000 ms, so it repeats until its callbacks are removed.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

class ScrollTJAutoScrollTask implements Runnable {
    final ScrollTJItemDelegate.ScrollTJVH holder;

    ScrollTJAutoScrollTask(ScrollTJItemDelegate.ScrollTJVH scrollTJVH) {
        this.holder = scrollTJVH;
    }

    public void run() {
        this.holder.autoScroll();
        this.holder.handler.postDelayed(this, 4000);
    }
}
