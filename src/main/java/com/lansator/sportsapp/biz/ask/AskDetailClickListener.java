/*
 * Forwards a click on the ask detail screen to the activity's onClick with the clicked view. The
 * ButterKnife base class drops repeat clicks that come too close together.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskDetailClickListener extends DebouncingOnClickListener {

    AskDetailActivity_ViewBinding binding;

    AskDetailActivity activity;

    AskDetailClickListener(AskDetailActivity_ViewBinding binding, AskDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
