/*
 * Forwards debounced clicks to ExpertLiveinfoActivity.onClick, routing them the same way as
 * ExpertInfoClickListener. The binding reference is kept, but the click path uses only the
 * activity.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertInfoDebounceClickListener extends DebouncingOnClickListener {

    final ExpertLiveinfoActivity_ViewBinding binding;
    final ExpertLiveinfoActivity activity;

    ExpertInfoDebounceClickListener(ExpertLiveinfoActivity_ViewBinding binding, ExpertLiveinfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
