/*
 * Hides the guess result layout of the holder reached through a GuessSubmitResponseListener, which
 * posts this runnable after a successful submit.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import android.view.View;

class HideResultRunnable implements Runnable {
    final GuessSubmitResponseListener owner;

    HideResultRunnable(GuessSubmitResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.holder.mResultLayout.setVisibility(View.GONE);
    }
}
