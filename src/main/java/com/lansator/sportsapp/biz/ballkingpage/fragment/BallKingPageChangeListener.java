/*
 * On each page selection, records a statistics event numbered three above the page index, and
 * hides the point view when the third page is chosen.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lansator.analytics.event.BetStatistics;

class BallKingPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
  final BallKingFragment fragment;

  BallKingPageChangeListener(BallKingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    // For example, selecting page 0 sends event 3 and page 2 sends event 5.
    BetStatistics.onEvent(fragment.getActivity(), position + 3);
    if (position == 2) {
      fragment.pointView.setVisibility(View.INVISIBLE);
    }
  }
}
