/*
 * Forwards clicks on the delete icon to UploadPhotoFragment.onViewClicked, whose delete branch
 * clears imagePath and restores the add-photo icon; the debouncing base filters rapid repeat
 * clicks first.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteImageClickListener extends DebouncingOnClickListener {
  final UploadPhotoFragment_ViewBinding binding;
  final UploadPhotoFragment fragment;

  DeleteImageClickListener(UploadPhotoFragment_ViewBinding binding, UploadPhotoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
