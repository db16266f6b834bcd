/*
 * Calls the fragment's updateFilterButtons after every scroll callback from the attached
 * RecyclerView, including the zero-offset call RecyclerView makes after layout.
 */
package com.lansator.bst.biz.homepage.home;

import android.support.v7.widget.RecyclerView;

class HomePageScrollListener extends RecyclerView.OnScrollListener {
  final HomePageFragment fragment;

  HomePageScrollListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    fragment.updateFilterButtons();
  }
}
