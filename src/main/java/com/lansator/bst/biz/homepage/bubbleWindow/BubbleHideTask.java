/*
 * Hides the manager's popup view when it is showing, then calls the manager's showNextPopup to
 * continue the popup sequence.
 */
package com.lansator.bst.biz.homepage.bubbleWindow;

class BubbleHideTask implements Runnable {

    final BubbleWindowManager manager;

    BubbleHideTask(BubbleWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.popupView != null && manager.popupView.isShowing()) {
            manager.popupView.hide();
        }

        manager.showNextPopup();
    }
}
