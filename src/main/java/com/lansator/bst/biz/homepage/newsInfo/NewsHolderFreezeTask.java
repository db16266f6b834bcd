/*
 * When run, freezes the layout of a NewsHolder's inner RecyclerView, so that RecyclerView skips
 * layout passes and ignores scrolling until it is unfrozen.
 */
package com.lansator.bst.biz.homepage.newsInfo;

class NewsHolderFreezeTask implements Runnable {
    final BallNewsThreeItemDelegate.NewsHolder holder;

    NewsHolderFreezeTask(BallNewsThreeItemDelegate.NewsHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.mListRv.setLayoutFrozen(true);
    }
}
