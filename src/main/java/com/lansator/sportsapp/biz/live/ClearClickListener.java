/*
 * Click handler that empties the topic text box in the header of the topic list screen it holds.
 */
package com.lansator.sportsapp.biz.live;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final TopicListActivity activity;

    ClearClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.headerHolder.etTopicStr.setText("");
    }
}
