/*
 * Runnable that asks the recommend fragment to switch page with no action; the cast picks the
 * SwitchPageAction overload for the null argument.
 */
package com.lansator.sportsapp.biz.promotionpage;

import com.lansator.sportsapp.model.SwitchPageAction;

class PageSwitchRunnable implements Runnable {
    final RecommendFragment fragment;

    PageSwitchRunnable(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.onSwitchPage((SwitchPageAction) null);
    }
}
