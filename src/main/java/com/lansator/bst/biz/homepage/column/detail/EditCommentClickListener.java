/*
 * Click handler for the edit comment view. It is a debouncing listener that drops rapid repeat
 * clicks and passes the view to the fragment's shared onViewClicked.
 */
package com.lansator.bst.biz.homepage.column.detail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCommentClickListener extends DebouncingOnClickListener {
  final ColumnDetailFragment_ViewBinding binding;
  final ColumnDetailFragment fragment;

  EditCommentClickListener(ColumnDetailFragment_ViewBinding viewBinding, ColumnDetailFragment target) {
    binding = viewBinding;
    fragment = target;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
