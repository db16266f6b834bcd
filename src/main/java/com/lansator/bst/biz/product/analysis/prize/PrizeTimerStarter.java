/*
 * Runnable posted by PrizeDialog that starts its timer, and does nothing if onDestroyView has
 * already cleared it.
 */
package com.lansator.bst.biz.product.analysis.prize;

class PrizeTimerStarter implements Runnable {
    private final PrizeDialog dialog;

    PrizeTimerStarter(PrizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (dialog.timer != null) {
            dialog.timer.start();
        }
    }
}
