/*
 * Delayed step posted by BetResponseListener after a successful bet: it closes the fragment's bet
 * dialog if one is set, then reloads the launch list for the fragment's leagueId.
 */
package com.lansator.bst.biz.product.guess;

import android.content.Context;

import com.lansator.bst.biz.product.promotion.PromotionCallbacks;

class DismissAndRedirectTask implements Runnable {
    final BetResponseListener outer;

    DismissAndRedirectTask(BetResponseListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the fragment
        // state has been saved.
        if (this.outer.fragment.betDialog != null) {
            this.outer.fragment.betDialog.dismissAllowingStateLoss();
        }

        this.outer.fragment.guessLoader.loadLaunchBstList((Context) this.outer.fragment.getActivity(), this.outer.fragment.leagueId, (PromotionCallbacks.LaunchBstListListener) this.outer.fragment);
    }
}
