/*
 * Fills the promotion match list. Each parsed MatchListEntity is added to matchEntities and
 * wrapped as a type 1 BallPromotionModel in promotionList. When the response has no entities, one
 * type 0 entry is added instead. Either way the adapter is notified and the recycler view is made
 * visible.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.BallPromotionModel;
import com.lansator.sportsapp.model.LaunchBstModel;

import java.util.ArrayList;

class BallPromotionMatchesListener extends AbStringHttpResponseListener {
  final BallPromotionFragement fragment;

  BallPromotionMatchesListener(BallPromotionFragement fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);

  }

  @Override
  public void onFinish() {
    super.onFinish();
    fragment.notifyAction();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    // notifyAction runs again in onFinish, so it is called twice on success.
    fragment.notifyAction();
    // promotionList is rebuilt from this response, while matchEntities below is only added to.
    fragment.promotionList.clear();

    ArrayList<LaunchBstModel.MatchListEntity> matchListEntities =
        JsonHelper.fromJsonList(content, LaunchBstModel.MatchListEntity.class);
    // A null or empty parse takes the else branch, so after a successful response promotionList
    // always holds at least one entry.
    if (matchListEntities != null && matchListEntities.size() > 0) {
        fragment.matchEntities.addAll(matchListEntities);

      for (LaunchBstModel.MatchListEntity listEntity : matchListEntities) {
        fragment.promotionList.add(new BallPromotionModel(1, listEntity));
      }
      fragment.bollAdapter.notifyDataSetChanged();
        fragment.mBollRecyclerView.setVisibility(android.view.View.VISIBLE);
    } else {
      // For example, an empty array body leaves promotionList holding exactly one entry, built
      // with 0 and no match.
      fragment.promotionList.add(new BallPromotionModel(0));
      fragment.bollAdapter.notifyDataSetChanged();
        fragment.mBollRecyclerView.setVisibility(android.view.View.VISIBLE);
    }
  }
}
