/*
 * Entry point for loading cattle-man pages. It forwards each request to its own CattleManLoader
 * and wraps the caller's listener in a CattleManCallback, so the listener receives a success flag
 * and model only while the fragment still has a view.
 */
package com.lansator.bst.api.product.cattleman;

import com.trello.rxlifecycle2.components.support.RxFragment;

public class CattleManPresenter {

    private CattleManLoader loader;

    public CattleManPresenter() {
        this.loader = new CattleManLoader();
    }

    public void loadCattleMen(RxFragment fragment,
                              String matchId,
                              int pageIndex,
                              int campus,
                              CattleManCallbacks.CattleManResultListener callback) {
        loader.loadCattleMen(fragment,
                matchId,
                pageIndex,
                campus,
                wrapCallback(fragment, callback));
    }

    private CattleManCallback wrapCallback(RxFragment fragment, CattleManCallbacks.CattleManResultListener callback) {
        return new CattleManCallback(this, fragment, callback);
    }
}
