/*
 * Routes clicks on an InvitationFragment view to the fragment's onViewClicked, with the
 * DebouncingOnClickListener base suppressing rapid repeat clicks.
 */
package com.lansator.bst.biz.share.invitation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationFragmentClickListener1 extends DebouncingOnClickListener {
  final InvitationFragment_ViewBinding binding;

  final InvitationFragment fragment;

  InvitationFragmentClickListener1(InvitationFragment_ViewBinding invitationFragment_ViewBinding, InvitationFragment invitationFragment) {
    super();
    this.binding = invitationFragment_ViewBinding;
    this.fragment = invitationFragment;
  }

  @Override
  public void doClick(View view) {
    // The view is passed as is, and this class does no filtering by view itself.
    this.fragment.onViewClicked(view);
  }
}
