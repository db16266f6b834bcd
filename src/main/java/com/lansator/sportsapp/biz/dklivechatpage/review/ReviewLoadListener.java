/*
 * Drives paging for ReviewFragment. Load-more advances pageIndex and fetches the next page.
 * Refresh resets to page 1, so the response replaces the list.
 */
package com.lansator.sportsapp.biz.dklivechatpage.review;

import com.lansator.sportsapp.pull.SpringView;

class ReviewLoadListener implements SpringView.OnRefreshListener {
  final ReviewFragment fragment;

  ReviewLoadListener(ReviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore() {
    fragment.pageIndex++;
    fragment.loadData();
  }

  @Override
  public void onRefresh() {
    fragment.pageIndex = 1;
    fragment.loadData();
  }
}
