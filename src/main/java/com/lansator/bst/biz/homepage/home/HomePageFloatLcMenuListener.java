/*
 * Controls the opacity of the fragment's floatFilterLc menu through lcMenuTask.
 */
package com.lansator.bst.biz.homepage.home;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class HomePageFloatLcMenuListener implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
  final HomePageFragment fragment;

  HomePageFloatLcMenuListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onMenuCollapsed() {
    // Schedules lcMenuTask one second after collapsing; expanding within that second removes it,
    // so it runs only after a full second collapsed.
    fragment.floatFilterLc.postDelayed(fragment.lcMenuTask, 1000);
  }

  @Override
  public void onMenuExpanded() {
    fragment.floatFilterLc.removeCallbacks(fragment.lcMenuTask);
    // Restores full opacity at once whenever the menu opens.
    fragment.floatFilterLc.setAlpha(1.0F);
  }
}
