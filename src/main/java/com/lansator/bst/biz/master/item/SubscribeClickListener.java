/*
 * Forwards a click on the subscribe view to MasterUserHolder.onViewClick. Its
 * DebouncingOnClickListener base drops clicks that arrive in rapid succession, so quick repeated
 * taps do not send duplicate follow requests.
 */
package com.lansator.bst.biz.master.item;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscribeClickListener extends DebouncingOnClickListener {
    final MasterUserHolder_ViewBinding binding;
    final MasterUserHolder holder;

    SubscribeClickListener(MasterUserHolder_ViewBinding binding, MasterUserHolder holder) {
        super();
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        holder.onViewClick();
    }
}
