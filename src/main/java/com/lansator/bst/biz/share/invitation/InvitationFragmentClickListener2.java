/*
 * Sends clicks on an InvitationFragment view to the fragment's onViewClicked, and the
 * DebouncingOnClickListener base drops clicks arriving too close together.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationFragmentClickListener2 extends DebouncingOnClickListener {
  final InvitationFragment_ViewBinding binding;

  final InvitationFragment fragment;

  InvitationFragmentClickListener2(InvitationFragment_ViewBinding invitationFragment_ViewBinding, InvitationFragment invitationFragment) {
    super();
    this.binding = invitationFragment_ViewBinding;
    this.fragment = invitationFragment;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is forwarded unchanged, so the fragment's handler decides what happens.
    this.fragment.onViewClicked(view);
  }
}
