package com.lansator.bst.biz.homepage.home;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

class HomePageFloatJcMenuListener implements FloatingActionsMenu.b_2 {
  final HomePageFragment fragment;

  HomePageFloatJcMenuListener(HomePageFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a() {
    // jcMenuTask runs on floatFilterJc 1000 ms later.
    fragment.floatFilterJc.postDelayed(fragment.jcMenuTask, 1000);
  }

  @Override
  public void b() {
    // The pending task is cancelled before opacity is reset, so it cannot run after the reset.
    fragment.floatFilterJc.removeCallbacks(fragment.jcMenuTask);
    fragment.floatFilterJc.setAlpha(1.0F);
  }
}
