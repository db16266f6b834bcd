/*
 * Forwards clicks on a bound view to the activity's onClick. ButterKnife's debouncing base class
 * ignores further clicks until the main thread enables them again, so rapid taps count as one.
 */
package com.evvevel.upload;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {
    private final BasePublishDemo_ViewBinding binding;
    private final BasePublishDemo activity;

    DebouncedClickListener(BasePublishDemo_ViewBinding binding, BasePublishDemo activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
