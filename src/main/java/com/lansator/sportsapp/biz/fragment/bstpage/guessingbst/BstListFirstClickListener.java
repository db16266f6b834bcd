/*
 * Forwards each click that Butter Knife's DebouncingOnClickListener lets through (rapid repeat
 * clicks are dropped) to BaseBstListFM.onClick, so the fragment decides what the clicked view
 * does.
 */
package com.lansator.sportsapp.biz.fragment.bstpage.guessingbst;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BstListFirstClickListener extends DebouncingOnClickListener {
    final BaseBstListFM_ViewBinding binding;
    final BaseBstListFM fragment;

    BstListFirstClickListener(BaseBstListFM_ViewBinding binding, BaseBstListFM fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
