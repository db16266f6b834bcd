/*
 * Debounced click handler that LatestPublishActivity_ViewBinding installs on the expert-name view.
 * Each click goes, with its view, to LatestPublishActivity.OnClick.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LatestPublishActionClickListener extends DebouncingOnClickListener {

    final LatestPublishActivity_ViewBinding binding;
    final LatestPublishActivity activity;

    LatestPublishActionClickListener(LatestPublishActivity_ViewBinding binding, LatestPublishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.OnClick(view);
    }
}
