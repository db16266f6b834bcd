/*
 * Lets the toolbar navigation arrow run the activity's goBack, so it behaves just like the
 * hardware back key.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import android.view.View;

class ToolbarBackListener implements View.OnClickListener {
    final OddsCompanySettingActivity activity;

    ToolbarBackListener(OddsCompanySettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack();
    }
}
