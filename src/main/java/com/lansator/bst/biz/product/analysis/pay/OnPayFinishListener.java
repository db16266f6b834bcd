package com.lansator.bst.biz.product.analysis.pay;

/**
 * Told by the pay-options sheet (PaymentOptionDialogFragment) how a payment ended: true when the
 * pay SDK reported success, false when it is still pending, failed or was cancelled.
 */
public interface OnPayFinishListener {
    void onPayFinish(boolean success);
}
