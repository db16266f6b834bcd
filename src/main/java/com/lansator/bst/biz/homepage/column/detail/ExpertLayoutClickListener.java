/*
 * Click handler for the expert layout. It is a debouncing listener that drops rapid repeat clicks
 * and passes the view to the fragment's shared onViewClicked.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpertLayoutClickListener extends DebouncingOnClickListener {
  final ColumnDetailFragment_ViewBinding binding;
  final ColumnDetailFragment fragment;

  ExpertLayoutClickListener(ColumnDetailFragment_ViewBinding viewBinding, ColumnDetailFragment target) {
    binding = viewBinding;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
