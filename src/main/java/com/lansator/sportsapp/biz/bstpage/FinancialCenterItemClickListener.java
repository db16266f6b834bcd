/*
 * Routes a tap on a financial center entry to the screen it opens. An entry with a URL opens
 * MyWebViewActivity, passing the entry's name as the title and its URL. Otherwise the entry's id
 * picks one of three native screens. Each launch uses the application context and
 * startActivityForResult with request code 0.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.content.Intent;
import android.text.TextUtils;

import com.lansator.sportsapp.adapter.FinancialCenterAdapter;
import com.lansator.sportsapp.biz.MyWebViewActivity;
import com.lansator.sportsapp.biz.homemenupage.financial.ui.FinanceProductsActivity;
import com.lansator.sportsapp.biz.homemenupage.financial.ui.FinancialReportActivity;
import com.lansator.sportsapp.biz.homemenupage.financial.ui.WeekHotSpotActivity;
import com.lansator.sportsapp.model.financial.FinancialCenter;

class FinancialCenterItemClickListener implements FinancialCenterAdapter.OnCenterClickListener {
  final FinancialCenterActivity activity;

  FinancialCenterItemClickListener(FinancialCenterActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCenterClick(FinancialCenter financialCenter) {
    Intent intent;
    // A non-empty URL takes priority over the id. An entry with id "1" and a URL still opens the
    // web view.
    if (!TextUtils.isEmpty(financialCenter.getUrl())) {
      intent = new Intent(this.activity.getApplicationContext(), MyWebViewActivity.class);
      intent.putExtra("title", financialCenter.getName());
      intent.putExtra("url", financialCenter.getUrl());
      this.activity.startActivityForResult(intent, 0);
    } else {
      // The String switch compares ids with equals: "1" opens the report screen, "2" the products
      // screen and "3" the weekly hot spot screen.
      switch (financialCenter.getId()) {
        case "1":
          intent = new Intent(this.activity.getApplicationContext(), FinancialReportActivity.class);
          this.activity.startActivityForResult(intent, 0);
          return;
        case "2":
          intent = new Intent(this.activity.getApplicationContext(), FinanceProductsActivity.class);
          this.activity.startActivityForResult(intent, 0);
          return;
        case "3":
          intent = new Intent(this.activity.getApplicationContext(), WeekHotSpotActivity.class);
          this.activity.startActivityForResult(intent, 0);
          return;
        // Any other id returns without starting a screen.
        default:
          return;
      }
    }
  }
}
