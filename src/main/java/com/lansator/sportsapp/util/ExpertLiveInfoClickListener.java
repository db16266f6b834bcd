/*
 * Click handler that sets the helper's purchaseType to 3 and dismisses its expert-info dialog if
 * present. It then opens ExpertLiveinfoActivity from the helper's activity, passing the expert id,
 * title, a fixed expert type "0" and the author type as extras.
 */
package com.lansator.sportsapp.util;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.core.AppLog;

class ExpertLiveInfoClickListener implements View.OnClickListener {
    final int authorType;
    final String expertId;
    final String title;
    final ExpertLiveHelper helper;

    ExpertLiveInfoClickListener(ExpertLiveHelper expertLiveHelper, String expertId, String title, int authorType) {
        this.helper = expertLiveHelper;
        this.expertId = expertId;
        this.title = title;
        this.authorType = authorType;
    }

    public void onClick(View view) {
        this.helper.purchaseType = 3;
        if (this.helper.expertInfoDialog != null) {
            this.helper.expertInfoDialog.dismiss();
        }
        Intent intent = new Intent(this.helper.activity, ExpertLiveinfoActivity.class);
        // String.valueOf turns a null expertId into the text "null" rather than a null extra.
        intent.putExtra("expertId", String.valueOf(this.expertId));
        // The key is spelled "titie", so a reader of this extra must use that same key.
        intent.putExtra("titie", this.title);
        intent.putExtra("expertType", "0");
        intent.putExtra("authorType", this.authorType);
        AppLog.logInfo("authorType", Integer.valueOf(this.authorType));
        this.helper.activity.startActivity(intent);
    }
}
