/*
 * Click handler that finishes `MyCattleManProductInfoActivity`; when the activity's `finishOnBack`
 * flag is set, it first returns `AddAttentionActivity.RESULT_REFRESH` so the caller reloads its
 * visible list.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final MyCattleManProductInfoActivity activity;

    CloseClickListener(MyCattleManProductInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.finishOnBack) {
            activity.setResult(AddAttentionActivity.RESULT_REFRESH);
        }
        activity.finish();
    }
}
