/*
 * Runs after the user picks a score in BetSelectScoreDialog. It sends a follow request for the
 * activity's selectedService message, with the logged-in user's id and the chosen score. It shows
 * a LoadingDialog2 and passes both dialogs to FollowResponseListener, which closes them.
 */
package com.lansator.sportsapp.biz.userhomepage;

import com.ab.http.AbRequestParams;
import com.lansator.bst.biz.ballking.guess.BetSelectScoreDialog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.widget.LoadingDialog2;

class ScoreSelectCallback implements BetSelectScoreDialog.ScoreSelectListener {
  final OtherUserCenterActivity centerActivity;
  
  final BetSelectScoreDialog scoreDialog;
  
  ScoreSelectCallback(OtherUserCenterActivity activity,BetSelectScoreDialog dialog) {
    centerActivity=activity;
    scoreDialog = dialog;
  }
  
  @Override public void onScoreSelected(int score, String scoreText) {
  
    String url = ApiUrls.followBetV6Url;
    AbRequestParams params = new AbRequestParams();
    params.put("memberId", AppState.getUserId());
    params.put("followId", centerActivity.selectedService.getMessageId());
    params.put("score", score);
    
    // The loading dialog is shown before the request starts so the listener can always find it to
    // dismiss, whether the request succeeds or fails.
    LoadingDialog2 progressDialog = new LoadingDialog2();
    progressDialog.show(this.centerActivity.getSupportFragmentManager(), LoadingDialog2.class.getName());
    this.centerActivity.httpClient.get(url, params, new FollowResponseListener(this,progressDialog));
  }
}
