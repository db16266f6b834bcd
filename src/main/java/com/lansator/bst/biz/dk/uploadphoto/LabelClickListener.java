/*
 * Toggles a label's selected flag in place, then calls notifyItemChanged on the outer RecyclerView
 * adapter for the position captured at bind time, so LabelAdapter.onBindViewHolder runs again and
 * applies the new style. The selection lives only in the PhotoLabelData object, which
 * UploadPhotoFragment.submitPhoto later reads.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lansator.bst.model.dkactvity.PhotoLabelData;

class LabelClickListener implements View.OnClickListener {
  final LabelAdapter labelAdapter;
  final PhotoLabelData label;
  final RecyclerView.Adapter adapter;
  final int position;

  LabelClickListener(LabelAdapter labelAdapter, PhotoLabelData label, RecyclerView.Adapter adapter, int position) {
    this.labelAdapter = labelAdapter;
    this.label = label;
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    label.setSelected(!label.isSelected());
    adapter.notifyItemChanged(position);
  }
}
