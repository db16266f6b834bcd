/*
 * Acts as a debounced click handler: doClick passes the tapped view straight to
 * DKMainRoomFragment.onClick, and the binding given at construction is kept with the fragment.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dkmain;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RoomTapDelegate extends DebouncingOnClickListener {
    final DKMainRoomFragment_ViewBinding binding;
    final DKMainRoomFragment fragment;

    RoomTapDelegate(DKMainRoomFragment_ViewBinding binding, DKMainRoomFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
