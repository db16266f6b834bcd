/*
 * A LinearLayoutManager whose vertical scrolling is switched off.
 */
package com.lansator.bst.biz.share.invitation;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class NonScrollingLinearLayoutManager extends LinearLayoutManager {
  final InvitationFragment fragment;

  NonScrollingLinearLayoutManager(InvitationFragment invitationFragment, Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    this.fragment = invitationFragment;
  }

  @Override
  public boolean canScrollVertically() {
    // Returning false makes the RecyclerView ignore vertical scrolling, and the held fragment
    // plays no part in this.
    return false;
  }
}
