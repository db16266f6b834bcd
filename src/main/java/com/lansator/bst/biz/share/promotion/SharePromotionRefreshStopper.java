/*
 * A Runnable that, when run, ends the refresh indicator by calling setRefreshing(false) on the
 * fragment's mRefreshLayout.
 */
package com.lansator.bst.biz.share.promotion;

class SharePromotionRefreshStopper implements Runnable {
    final SharePromotionFragment fragment;

    SharePromotionRefreshStopper(SharePromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.mRefreshLayout.setRefreshing(false);
    }
}
