/*
 * Debounced click listener that the list binding sets on the filter frame; each click goes to
 * NewbieParkListFragment.onViewClicked, which opens the filter pop-up.
 */
package com.lansator.bst.biz.homepage.newbie.newbie;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FilterClickListener extends DebouncingOnClickListener {
    final NewbieParkListFragment_ViewBinding binding;
    final NewbieParkListFragment fragment;

    FilterClickListener(NewbieParkListFragment_ViewBinding binding, NewbieParkListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
