/*
 * Debounced listener that UwReplyActivity_ViewBinding attaches to the record-voice view; each
 * accepted click is handed, with its view, to UwReplyActivity.onClick.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UwReplyFirstClickListener extends DebouncingOnClickListener {
    final UwReplyActivity_ViewBinding binding;
    final UwReplyActivity activity;
    
    UwReplyFirstClickListener(UwReplyActivity_ViewBinding binding, UwReplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
