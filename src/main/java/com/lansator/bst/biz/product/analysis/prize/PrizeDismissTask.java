/*
 * Runnable posted by PrizeDialog.dismissDelayed that dismisses the dialog, allowing state loss.
 */
package com.lansator.bst.biz.product.analysis.prize;

class PrizeDismissTask implements Runnable {
    private final PrizeDialog dialog;

    PrizeDismissTask(PrizeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismissAllowingStateLoss();
    }
}
