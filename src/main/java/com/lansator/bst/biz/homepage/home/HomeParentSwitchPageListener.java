/*
 * Handles page switch requests from EventRouter by turning a page number into a home tab id and
 * title. The fragment's tabItems are searched for that id; a match selects that tab, while no
 * match opens HomeTabActivity with the id and title.
 */
package com.lansator.bst.biz.homepage.home;

import android.text.TextUtils;

import com.lansator.bst.biz.homepage.ai.HomeTabActivity;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.SwitchPageAction;
import com.lansator.sportsapp.service.EventRouter;

class HomeParentSwitchPageListener implements EventRouter.SwitchPageListener {
  final HomePageParentFragment fragment;

  HomeParentSwitchPageListener(HomePageParentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSwitchPage(SwitchPageAction pageAction) {
    int page = pageAction.getPage();
    // Page -1 selects the first tab directly, with no id lookup.
    if (page == -1) {
      fragment.selectTab(0);
      return;
    }
    // Defaults used when no case overrides them: pages 4 and 5 keep the title 商城, and any unlisted
    // page keeps id 20 but gets an empty title.
    String id = "20";
    String title = "商城";
    switch (page) {
      case 0:
        id = "20";
        title = "推荐";
        break;
      case 1:
        id = "21";
        title = "热门";
        break;
      case 2:
        id = "22";
        title = "球经";
        break;
      case 3:
        id = "24";
        title = "比分";
        break;
      case 4:
        id = "26";
        break;
      case 5:
        id = "27";
        break;
      case 6:
        id = "23";
        title = "精算";
        break;
      case 7:
        id = "25";
        title = "指数";
        break;
      case 8:
        id = "36";
        // The title for page 8 depends on AppState.isSensitiveData at the moment of the switch.
        title = AppState.isSensitiveData() ? "AI方案" : "AI推介";
        break;
      case 9:
        id = "44";
        title = "足球";
        break;
      case 10:
        id = "45";
        title = "篮球";
        break;
      case 11:
        id = "46";
        title = "热门";
        break;
      case 12:
        id = "48";
        title = "推荐";
        break;
      case 13:
        id = "49";
        title = "发现";
        break;
      default:
        title = "";
        break;
    }
    // First index whose id matches wins; when tabItems is null pos stays -1. Example: page 3 gives
    // id 24, and if that id is at index 2, selectTab(2) runs.
    int pos = -1;
    if (fragment.tabItems != null) {
      for (int i = 0; i < fragment.tabItems.size(); i++) {
        if (TextUtils.equals(fragment.tabItems.get(i).getId(), id)) {
          pos = i;
          break;
        }
      }
    }
    if (pos == -1) {
      fragment.startActivity(HomeTabActivity.createIntent(fragment.getContext(), id, title));
    } else {
      fragment.selectTab(pos);
    }
  }
}
