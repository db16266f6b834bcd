/*
 * Butter Knife debounced click handler that forwards each click, with its view, to
 * ExpertLiveinfoActivity.onClick. The base class ignores rapid repeat clicks.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertInfoClickListener extends DebouncingOnClickListener {

    final ExpertLiveinfoActivity_ViewBinding binding;
    final ExpertLiveinfoActivity activity;

    ExpertInfoClickListener(ExpertLiveinfoActivity_ViewBinding binding, ExpertLiveinfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
