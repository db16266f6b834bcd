/*
 * Debounced relay that hands each accepted tap on a bound view to RedPkgPoolActivity.onClick; the
 * binding reference is kept alongside the activity, but doClick reads only the activity.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RedPkgPoolActivityClickListener extends DebouncingOnClickListener {
  final RedPkgPoolActivity_ViewBinding binding;

  final RedPkgPoolActivity activity;

  RedPkgPoolActivityClickListener(RedPkgPoolActivity_ViewBinding binding, RedPkgPoolActivity target) {
    this.binding = binding;

    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
