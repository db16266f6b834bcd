/*
 * Parses the referral id response and adds the ids to BstMatchReferralListActivity's yyMessageIds
 * before asking the activity to refresh its referrals.
 */
package com.lansator.sportsapp.biz.bstpage;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbStrUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BstMatchReferralIdsResponseListener extends AbStringHttpResponseListener {
  final BstMatchReferralListActivity activity;

  BstMatchReferralIdsResponseListener(BstMatchReferralListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    try {
      // Malformed JSON, or a missing Status or Data key, throws JSONException and ends handling
      // with no change.
      JSONObject jsonObject = new JSONObject(content);
      int status = jsonObject.getInt("Status");
      // A Status other than 1, or an empty Data string, stops here without touching the id list.
      if (status != 1) {
        return;
      }
      if (AbStrUtil.isEmpty(jsonObject.getString("Data"))) {
        return;
      }
      // Data is a comma-separated list of longs. For example, "12,34" appends 12 and 34 to
      // whatever yyMessageIds already holds.
      String[] split = jsonObject.getString("Data").split(",");
      if (split.length > 0) {
        for (int i = 0; i < split.length; i++) {
          this.activity.yyMessageIds.add(Long.valueOf(Long.parseLong(split[i])));
        }
        this.activity.refreshReferrals();
      }
    } catch (JSONException e) {
    }
  }
}
