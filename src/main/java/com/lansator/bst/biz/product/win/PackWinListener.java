/*
 * Receives the outcome of a pack-win request: a success flag, the server's alert text and the
 * returned model.
 */
package com.lansator.bst.biz.product.win;

import com.lansator.sportsapp.model.product.PackWinModel;

/**
 * 套餐包赢接口
 */
public interface PackWinListener {
    void onPackWinResult(boolean success, String message, PackWinModel result);
}
