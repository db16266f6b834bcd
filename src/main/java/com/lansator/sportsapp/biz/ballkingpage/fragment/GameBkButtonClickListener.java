/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through to
 * GameBkFragment.onClick, together with the clicked view.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GameBkButtonClickListener extends DebouncingOnClickListener {
    final GameBkFragment_ViewBinding binding;
    final GameBkFragment fragment;

    GameBkButtonClickListener(GameBkFragment_ViewBinding binding, GameBkFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
