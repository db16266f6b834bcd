package com.evvevel.upload;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.PayWebViewActivity;
import com.lansator.sportsapp.core.LoginChecker;

import java.util.List;

/**
 * The balance on the live screen opens the recharge page (the pay web page with its title and url).
 */
class CashLayoutClickListener implements View.OnClickListener {
    private final BasePublishDemo activity;

    CashLayoutClickListener(BasePublishDemo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<String> page = LoginChecker.getPayInfo("0");
        Intent intent = new Intent(activity, PayWebViewActivity.class);
        intent.putExtra("title", page.get(0));
        intent.putExtra("url", page.get(1));
        activity.startActivity(intent);
    }
}
