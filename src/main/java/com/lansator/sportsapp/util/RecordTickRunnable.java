/*
 * Repeating tick for the match-score popup. Each run removes the entry at index shownCount from
 * pushList, refreshes the adapter and reposts itself after delayMillis. Once the list is empty it
 * hides the popup and stops rescheduling.
 */
package com.lansator.sportsapp.util;

import com.sina.weibo.sdk.utils.LogUtil;

class RecordTickRunnable implements Runnable {
    final MatchScorePopupWindow popupWindow;

    RecordTickRunnable(MatchScorePopupWindow matchScorePopupWindow) {
        this.popupWindow = matchScorePopupWindow;
    }

    public void run() {
        LogUtil.d("aaaaa", ">>>>>recLen" + this.popupWindow.shownCount + "<<<size>>>" + this.popupWindow.pushList.size());
        if (this.popupWindow.pushList.size() <= 0) {
            this.popupWindow.hide();
            return;
        }
        this.popupWindow.pushList.remove(this.popupWindow.shownCount);
        this.popupWindow.adapter.notifyDataSetChanged();
        this.popupWindow.handler.postDelayed(this, this.popupWindow.delayMillis);
    }
}
