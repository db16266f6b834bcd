/*
 * Debounced click listener created with the view binding; doClick passes the clicked view to
 * RecordMediaActivity.onClick, and the ButterKnife base drops clicks until its posted reset runs.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordMediaActionListener extends DebouncingOnClickListener {

    final RecordMediaActivity_ViewBinding binding;
    final RecordMediaActivity activity;

    RecordMediaActionListener(RecordMediaActivity_ViewBinding recordmediaactivity_viewbinding,
                              RecordMediaActivity recordmediaactivity) {
        binding = recordmediaactivity_viewbinding;
        activity = recordmediaactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
