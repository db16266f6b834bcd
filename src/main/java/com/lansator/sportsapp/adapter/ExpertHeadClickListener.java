/*
 * Handles a tap on an expert's avatar in an expert live list. Once the login check passes, it
 * builds an ExpertLiveHelper for the tapped item and opens the expert dialog with argument 4. The
 * captured position decides how the adapter context is cast: position 0 expects an
 * ExpertTypeMoreActivity, and any other position expects a LatestPublishActivity.
 */
package com.lansator.sportsapp.adapter;

import android.app.Activity;
import android.view.View;

import com.ab.http.AbHttpUtil;
import com.lansator.sportsapp.biz.fragment.expertpage.LatestPublishActivity;
import com.lansator.sportsapp.biz.live.ExpertTypeMoreActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.util.ExpertLiveHelper;

class ExpertHeadClickListener implements View.OnClickListener {
    final ExpertLiveTypeAdapter adapter;
    final int position;
    final ExpertLiveDetailItem item;

    ExpertHeadClickListener(ExpertLiveTypeAdapter expertLiveTypeAdapter, int i, ExpertLiveDetailItem expertLiveDetailItem) {
        adapter = expertLiveTypeAdapter;
        position = i;
        item = expertLiveDetailItem;
    }

    @Override
    public void onClick(View view) {
        AppLog.logInfo("aaaa", "回看点击了头像");
        // The adapter context must be an Activity for this cast. When checkLogin returns false,
        // the tap does nothing further.
        if (LoginChecker.checkLogin((Activity) adapter.context)) {
            // The context must really be the activity type chosen for this position, otherwise the
            // cast throws ClassCastException.
            if (position != 0) {
                ExpertLiveHelper helper = new ExpertLiveHelper(adapter.context, new AbHttpUtil(adapter.context), item, (LatestPublishActivity) adapter.context);
                helper.showExpertDialog(4);
            } else {
                ExpertLiveHelper helper1 = new ExpertLiveHelper(adapter.context, new AbHttpUtil(adapter.context), item, (ExpertTypeMoreActivity) adapter.context);
                helper1.showExpertDialog(4);
            }
        }
    }
}
