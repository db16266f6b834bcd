/*
 * Runnable that setHead posts, so the container lays out its head images later on the UI thread.
 */
package com.lansator.bst.widget.groupBuy;

class DataLayoutTask implements Runnable {
    final GroupBuyHeadContainer container;

    DataLayoutTask(GroupBuyHeadContainer container) {
        this.container = container;
    }

    @Override
    public void run() {
        container.layoutHeads();
    }
}
