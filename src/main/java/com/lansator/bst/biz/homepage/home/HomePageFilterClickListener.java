/*
 * Click handler for one entry in a floating filter menu, fixed at creation to a tab id and a
 * filter type. A click closes the menu, then asks the fragment to apply that filter to that tab.
 */
package com.lansator.bst.biz.homepage.home;

import android.view.View;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.lansator.bst.model.home.homepage.HomeFilterType;

class HomePageFilterClickListener implements View.OnClickListener {
  final HomePageFragment fragment;

  final FloatingActionsMenu menu;

  final String tabId;

  final HomeFilterType filterType;

  HomePageFilterClickListener(HomePageFragment fragment, FloatingActionsMenu menu, String tabId,
      HomeFilterType filterType) {
    this.fragment = fragment;
    this.menu = menu;
    this.tabId = tabId;
    this.filterType = filterType;
  }

  @Override
  public void onClick(View v) {
    menu.collapse();
    // filterType must be non-null; only its id is passed on.
    fragment.applyFilter(tabId, filterType.getId());
  }
}
