/*
 * Handles the sign list reply. It dismisses the progress dialog on success and on failure, clears
 * signDays, and refills it only for code 0 with non-empty data, also storing the help URL and
 * setting each tab's badge. It then notifies the adapter and looks for today's entry by comparing
 * currentDate's month and day. When it finds the entry it scrolls the calendar there and sets
 * signedToday and the button.
 */
package com.lansator.sportsapp.biz.sign;

import android.util.Log;
import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.sign.SignModel;
import com.lansator.sportsapp.util.ScreenUtil;

class SignLoadResponseHandler extends AbStringHttpResponseListener {
  final SignActivity activity;

  SignLoadResponseHandler(SignActivity signActivity) {
    this.activity = signActivity;
  }

  @Override
  public void onFailure(int statusCode, String content, Throwable error) {
    super.onFailure(statusCode, content, error);
    this.activity.dismissProgressDialog();
  }

  @Override
  public void onSuccess(int statusCode, String content) {
    super.onSuccess(statusCode, content);
    this.activity.dismissProgressDialog();
    AppLog.logInfo("aaa", "签到数据》》" + content);
    // Cleared before parsing, so a reply that fails the check below leaves the calendar empty
    // after the notify.
    this.activity.signDays.clear();
    SignModel model = JsonHelper.fromJsonLenient(content, SignModel.class);
    if (model != null && model.getCode() == 0 && model.getData() != null && model.getData().size() > 0) {
      this.activity.ruleUrl = model.getHelpUrl();
      this.activity.signDays.addAll(model.getData());
      // Tab 0 is the daily tab and tab 1 the weekly tab; both custom views come from
      // SignActivity.initViews.
      if (model.getHasDayReward() == 0) {
        // View.INVISIBLE, so the badge keeps its space either way.
        this.activity.sign_tab.getTabAt(0).getCustomView().findViewById(R.id.view_ov).setVisibility(View.INVISIBLE);
      } else {
        this.activity.sign_tab.getTabAt(0).getCustomView().findViewById(R.id.view_ov).setVisibility(View.VISIBLE);
      }

      if (model.getHasWeekReward() == 0) {
        this.activity.sign_tab.getTabAt(1).getCustomView().findViewById(R.id.view_ov).setVisibility(View.INVISIBLE);
      } else {
        this.activity.sign_tab.getTabAt(1).getCustomView().findViewById(R.id.view_ov).setVisibility(View.VISIBLE);
      }
    }

    this.activity.signAdapter.notifyDataSetChanged();
    // currentDate is yyyy-MM-dd, so for a month part "03" and a day part "05" this gives month
    // "03月" and day "05".
    String[] dateParts = this.activity.currentDate.split("-");
    String month = dateParts[1] + "月";
    String day = dateParts[2];
    if (month == null && day == null) {
      return;
    }
    Log.d("aaaa", "dataMonth>>" + month);
    Log.d("aaaa", "dataDay>>" + day);

    // The loop does not stop at a match, so every matching entry scrolls and updates the state,
    // and the last match wins.
    for (int i = 0; i < this.activity.signDays.size(); ++i) {
      // Month matches by substring and day whole or with a leading zero, so an unpadded item value
      // also matches, for example day "5" for "05".
      if (month.contains(this.activity.signDays.get(i).getMonth()) && (day.equals(this.activity.signDays.get(i).getDay()) || day.equals("0" + this.activity.signDays.get(i).getDay()))) {
        // Today's cell is placed two fifths of the screen width from the start, for example 432 px
        // on a 1080 px wide screen.
        this.activity.layoutManager.scrollToPositionWithOffset(i, ScreenUtil.getScreenWidth(this.activity) * 2 / 5);
        // isSign 0 means not signed and 1 means signed; any other value leaves signedToday
        // unchanged. The button text and background are set only in the signed case and are never
        // reset here.
        if (this.activity.signDays.get(i).getIsSign() == 0) {
          this.activity.signedToday = false;
        } else if (this.activity.signDays.get(i).getIsSign() == 1) {
          this.activity.signedToday = true;
          this.activity.tv_issign.setText("今天已经签到");
          this.activity.tv_issign.setBackgroundResource(R.drawable.shape_signlist_there_bg);
        }
      }
    }
  }
}
