/*
 * Forwards a click on the ask detail screen to the activity's onClick with the clicked view. The
 * ButterKnife base class drops extra clicks that arrive in quick succession.
 */
package com.lansator.sportsapp.biz.ask;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AskDetailBindingClickListener extends DebouncingOnClickListener {

    AskDetailActivity_ViewBinding binding;

    AskDetailActivity activity;

    AskDetailBindingClickListener(AskDetailActivity_ViewBinding binding, AskDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
