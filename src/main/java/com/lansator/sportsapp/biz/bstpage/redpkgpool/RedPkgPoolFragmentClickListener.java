/*
 * Plain, non-debounced click listener that ignores which view was tapped and calls
 * loadPoolDetail(true) on the fragment.
 */
package com.lansator.sportsapp.biz.bstpage.redpkgpool;

import android.view.View;

class RedPkgPoolFragmentClickListener implements View.OnClickListener {
  final RedPkgPoolFragment fragment;

  RedPkgPoolFragmentClickListener(RedPkgPoolFragment target) {
    this.fragment = target;
  }

  @Override
  public void onClick(View view) {
    fragment.loadPoolDetail(true);
  }
}
