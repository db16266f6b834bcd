/*
 * Controls the opacity of the fragment's floatFilterJc menu through jcMenuTask.
 */
package com.lansator.bst.biz.homepage.home;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class HomePageFloatJcMenuListener implements FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
  final HomePageFragment fragment;

  HomePageFloatJcMenuListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onMenuCollapsed() {
    // Schedules jcMenuTask one second after collapsing; expanding within that second removes it,
    // so it runs only after a full second collapsed.
    fragment.floatFilterJc.postDelayed(fragment.jcMenuTask, 1000);
  }

  @Override
  public void onMenuExpanded() {
    fragment.floatFilterJc.removeCallbacks(fragment.jcMenuTask);
    // Restores full opacity at once whenever the menu opens.
    fragment.floatFilterJc.setAlpha(1.0F);
  }
}
