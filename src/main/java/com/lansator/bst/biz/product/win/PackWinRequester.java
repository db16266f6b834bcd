/*
 * Starts a pack-win request for a product through PurchaseApiHelper. It wraps the caller's
 * listener in a PackWinResponseAdapter, which turns the API response into a success flag.
 */
package com.lansator.bst.biz.product.win;

import android.support.v7.app.AppCompatActivity;

import com.lansator.bst.api.product.purchase.PurchaseApiHelper;

/**
 * 套餐包赢购买请求者
 */
public class PackWinRequester {

    public void requestPackWin(AppCompatActivity activity, String productId, PackWinListener listener) {
        PurchaseApiHelper.getPackWin(activity, productId, new PackWinResponseAdapter(this, listener));
    }
}
