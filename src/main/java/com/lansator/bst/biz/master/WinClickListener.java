/*
 * Click handler that the view binding sets on win_ll; DebouncingOnClickListener drops rapid repeat
 * clicks, and others go to the fragment's onViewClick.
 */
package com.lansator.bst.biz.master;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WinClickListener extends DebouncingOnClickListener {
    final MasterIndexFragment_ViewBinding binding;
    final MasterIndexFragment fragment;

    WinClickListener(MasterIndexFragment_ViewBinding binding, MasterIndexFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClick(v);
    }
}
