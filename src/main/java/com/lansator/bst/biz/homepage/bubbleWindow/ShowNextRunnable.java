/*
 * Runnable that advances the popup queue through the manager, unless the manager has already been
 * destroyed.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

class ShowNextRunnable implements Runnable {
    final BubbleListCallback outer;

    ShowNextRunnable(BubbleListCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (!outer.manager.destroyed) {
            outer.manager.showNextPopup();
        }
    }
}
