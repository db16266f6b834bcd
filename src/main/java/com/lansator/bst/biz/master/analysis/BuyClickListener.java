/*
 * Click listener for the buy button that forwards each click to the fragment's onViewClick; as a
 * DebouncingOnClickListener it ignores a rapid second tap until the first is handled.
 */
package com.lansator.bst.biz.master.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyClickListener extends DebouncingOnClickListener {
  final MasterAnalysisDetailFragment_ViewBinding binding;
  final MasterAnalysisDetailFragment fragment;

  BuyClickListener(MasterAnalysisDetailFragment_ViewBinding binding,
      MasterAnalysisDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClick(view);
  }
}
