/*
 * Does the same as ExpertLiveInfoClickListener: it sets purchaseType to 3, dismisses the
 * expert-info dialog if present, and starts ExpertLiveinfoActivity with the expert id, title,
 * expert type "0" and author type.
 */
package com.lansator.sportsapp.util;

import android.content.Intent;
import android.view.View;

import com.lansator.sportsapp.biz.fragment.expertpage.ExpertLiveinfoActivity;
import com.lansator.sportsapp.core.AppLog;

class ExpertLiveInfoOpenClickListener implements View.OnClickListener {
    final ExpertLiveHelper helper;
    final String expertId;
    final String title;
    final int authorType;

    ExpertLiveInfoOpenClickListener(ExpertLiveHelper expertLiveHelper, String expertId, String title, int authorType) {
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
        // A null expertId becomes the string "null" through String.valueOf.
        intent.putExtra("expertId", String.valueOf(this.expertId));
        // Uses the key "titie" as spelled, which must match wherever the extra is read.
        intent.putExtra("titie", this.title);
        intent.putExtra("expertType", "0");
        intent.putExtra("authorType", this.authorType);
        AppLog.logInfo("authorType", Integer.valueOf(this.authorType));
        this.helper.activity.startActivity(intent);
    }
}
