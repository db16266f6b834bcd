/*
 * Passes debounced clicks on the user info area to NewVipFragment.OnClick; ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick is called.
 */
package com.lansator.bst.biz.product.newVip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener extends DebouncingOnClickListener {
  final NewVipFragment_ViewBinding binding;
  final NewVipFragment fragment;

  UserInfoClickListener(NewVipFragment_ViewBinding binding, NewVipFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnClick(view);
  }
}
