/*
 * Passes clicks on an InvitationFragment view to the fragment's onViewClicked, with the
 * DebouncingOnClickListener base ignoring quick repeat clicks.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationFragmentClickListener3 extends DebouncingOnClickListener {
  final InvitationFragment_ViewBinding binding;

  final InvitationFragment fragment;

  InvitationFragmentClickListener3(InvitationFragment_ViewBinding invitationFragment_ViewBinding, InvitationFragment invitationFragment) {
    super();
    this.binding = invitationFragment_ViewBinding;
    this.fragment = invitationFragment;
  }

  @Override
  public void doClick(View view) {
    // The view goes through unchanged, and this listener adds no per-view logic.
    this.fragment.onViewClicked(view);
  }
}
