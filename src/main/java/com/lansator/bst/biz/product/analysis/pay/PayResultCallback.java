/*
 * Callback that receives a payment outcome as one boolean.
 */
package com.lansator.bst.biz.product.analysis.pay;

public interface PayResultCallback {
    void onPayResult(boolean result);
}
