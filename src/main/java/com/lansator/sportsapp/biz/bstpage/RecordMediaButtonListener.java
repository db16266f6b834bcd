/*
 * Same forwarding as the other record-media listener: the binding creates it, and each click that
 * passes debouncing reaches RecordMediaActivity.onClick with its view.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordMediaButtonListener extends DebouncingOnClickListener {

    final RecordMediaActivity_ViewBinding binding;
    final RecordMediaActivity activity;

    RecordMediaButtonListener(RecordMediaActivity_ViewBinding recordmediaactivity_viewbinding,
                              RecordMediaActivity recordmediaactivity) {
        binding = recordmediaactivity_viewbinding;
        activity = recordmediaactivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
