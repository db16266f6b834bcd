/*
 * A Runnable that, when run, freezes layout and scrolling of the given holder's mListRv through
 * setLayoutFrozen(true).
 */
package com.lansator.bst.biz.homepage.hot.item;

class NewsListFreezer implements Runnable {

    final HotNewsThreeItemDelegate.NewsHolder holder;

    NewsListFreezer(HotNewsThreeItemDelegate.NewsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.mListRv.setLayoutFrozen(true);
    }
}
