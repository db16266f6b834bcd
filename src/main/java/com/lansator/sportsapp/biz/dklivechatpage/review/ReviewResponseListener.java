/*
 * Handles the review list response for ReviewFragment. Both outcomes dismiss the loading dialog
 * and end the refresh or load-more animation. A success also parses the JSON into ReviewModel and
 * merges its data into the fragment's list.
 */
package com.lansator.sportsapp.biz.dklivechatpage.review;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ReviewModel;

class ReviewResponseListener extends AbStringHttpResponseListener {
  final ReviewFragment fragment;

  ReviewResponseListener(ReviewFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
    fragment.loadingDialog.dismiss();
    fragment.spring_view.finishRefreshAndLoad();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    fragment.spring_view.finishRefreshAndLoad();
    fragment.loadingDialog.dismiss();
    ReviewModel reviewModel = JsonHelper.fromJsonLenient(content, ReviewModel.class);
    // Unparseable content returns before the adapter is notified, so the grid keeps its current
    // rows.
    if (reviewModel == null) {
      return;
    }
    // Page 1 clears the list before adding, so a refresh replaces it while later pages append. Any
    // other code or status leaves the list unchanged, yet the adapter is still notified.
    if (reviewModel.getCode() == 0 && reviewModel.getStatus() == 1) {
      if (fragment.pageIndex == 1) {
        fragment.reviews.clear();
      }
      fragment.reviews.addAll(reviewModel.getData());
    }
    fragment.adapter.notifyDataSetChanged();
  }
}
