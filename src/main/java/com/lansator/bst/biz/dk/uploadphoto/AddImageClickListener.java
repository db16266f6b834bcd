/*
 * Forwards clicks on the add-image view to UploadPhotoFragment.onViewClicked, which branches on
 * the view id; the ButterKnife debouncing base filters rapid repeat clicks before doClick runs.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddImageClickListener extends DebouncingOnClickListener {
  final UploadPhotoFragment_ViewBinding binding;
  final UploadPhotoFragment fragment;

  AddImageClickListener(UploadPhotoFragment_ViewBinding binding, UploadPhotoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
