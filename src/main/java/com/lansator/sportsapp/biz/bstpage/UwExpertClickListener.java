/*
 * Debounced click listener for UwExpertActivity views; each accepted click is passed with its view
 * to the activity's onClick, which picks the action.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UwExpertClickListener extends DebouncingOnClickListener {
    final UwExpertActivity_ViewBinding binding;
    final UwExpertActivity activity;
    
    UwExpertClickListener(UwExpertActivity_ViewBinding binding, UwExpertActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
