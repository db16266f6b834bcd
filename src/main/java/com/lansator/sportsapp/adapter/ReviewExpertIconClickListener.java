package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

/**
 * A tap on a review's expert avatar shows that expert's live card (lives, follows, fans, follow
 * button) once the user is logged in.
 */
class ReviewExpertIconClickListener implements View.OnClickListener {
    final ExpertMoreReviewAaptert adapter;
    final ExpertLiveDetailItem item;

    ReviewExpertIconClickListener(ExpertMoreReviewAaptert adapter, ExpertLiveDetailItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (!LoginChecker.checkLogin((Activity) adapter.context)) {
            return;
        }
        new ExpertLiveHelper(adapter.context, new AbHttpUtil(adapter.context), item, null).showExpertDialog(4);
    }
}
