/*
 * Forwards a tap on a "more" row to the adapter's OnMoreClickListener, if one is set.
 */
package com.lansator.sportsapp.adapter.ballTeam;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final ballMatchAdapter adapter;
    final int position;

    MoreClickListener(ballMatchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.moreClickListener != null) {
            // ballMatchAdapter passes the row's view type here (1 or 2), not its list index.
            adapter.moreClickListener.onMoreClick(position);
        }
    }
}
