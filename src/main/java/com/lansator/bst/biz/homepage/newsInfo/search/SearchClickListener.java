/*
 * Click listener for the search button. The debouncing base class drops rapid repeat clicks and
 * forwards the rest to the activity's onViewClicked, which starts a search.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final NewsSearchActivity_ViewBinding binding;
  final NewsSearchActivity activity;

  SearchClickListener(NewsSearchActivity_ViewBinding this_, NewsSearchActivity target) {
    super();
    binding = this_;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
