/*
 * Item click handler for the match-score popup. It takes the tapped entry from the popup's
 * pushList, hides the popup, and starts the match detail activity for that entry's match id
 * through the popup's application context.
 */
package com.lansator.sportsapp.util;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.biz.match.MatchInfoActivity;
import com.lansator.sportsapp.adapter.Base.ItemClickListener2;
import com.lansator.sportsapp.model.push.MatchScorePushData;

class MatchItemClickListener implements ItemClickListener2 {
    final MatchScorePopupWindow popupWindow;

    MatchItemClickListener(MatchScorePopupWindow matchScorePopupWindow) {
        this.popupWindow = matchScorePopupWindow;
    }

    public void onItemClick(ViewGroup viewGroup, View view, Object item, int position) {
        // A position greater than the list size only hides the popup.
        if (position > this.popupWindow.pushList.size()) {
            this.popupWindow.hide();
            return;
        }
        // The entry is read before hide() is called.
        MatchScorePushData matchScorePushData = this.popupWindow.pushList.get(position);
        this.popupWindow.hide();
        Intent createIntent = MatchInfoActivity.createIntent(this.popupWindow.appContext, matchScorePushData.getMid());
        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from the application
        // context.
        createIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.popupWindow.appContext.startActivity(createIntent);
    }

    /**
     * Long clicks return false and are not consumed.
     */
    public boolean onItemLongClick(ViewGroup viewGroup, View view, Object item, int position) {
        return false;
    }
}
