/*
 * Click handler that passes its stored Integer to the activity's deleteMedia, with 1 as the second
 * argument.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import android.view.View;

class ExpertIdClickListener implements View.OnClickListener {
    final ExpertLiveinfoActivity activity;
    final Integer expertId;

    ExpertIdClickListener(ExpertLiveinfoActivity activity, Integer num) {
        this.activity = activity;
        this.expertId = num;
    }

    @Override
    public void onClick(View v) {
        this.activity.deleteMedia(this.expertId, 1);
    }
}
