/*
 * Sends each click that DebouncingOnClickListener lets through to SelectMatchFM.onClick, the same
 * handler the other SelectMatchClickListener classes call, with the clicked view.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectMatchClickListener4 extends DebouncingOnClickListener {
  final SelectMatchFM_ViewBinding binding;
  final SelectMatchFM fragment;

  SelectMatchClickListener4(SelectMatchFM_ViewBinding binding, SelectMatchFM fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
