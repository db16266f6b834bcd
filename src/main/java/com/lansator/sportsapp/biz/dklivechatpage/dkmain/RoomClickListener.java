/*
 * Forwards each click that DebouncingOnClickListener lets through to DKMainRoomFragment.onClick,
 * so taps repeated in quick succession reach the fragment once; the binding is stored alongside
 * the fragment.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomClickListener extends DebouncingOnClickListener {
    final DKMainRoomFragment_ViewBinding binding;
    final DKMainRoomFragment fragment;

    RoomClickListener(DKMainRoomFragment_ViewBinding binding, DKMainRoomFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
