/*
 * Replaces the holder's hot-word list with a fetched result and, when asked to refresh, shows the
 * words at once.
 */
package com.lansator.sportsapp.biz.dklivechatpage.holder;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.dkactvity.HotWordInfo;

import java.util.List;

class HotWordListCallback implements ResultCallback<List<HotWordInfo>> {
    final VideoPlayerHolder holder;
    final boolean refresh;

    HotWordListCallback(VideoPlayerHolder videoPlayerHolder, boolean refresh) {
        this.holder = videoPlayerHolder;
        this.refresh = refresh;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<HotWordInfo>> response) {
        // On error nothing changes: the old list and display stay, and no message is shown.
        if (response.hasError()) return;
        // Cleared and refilled in place, so the holder's list object stays the same; with refresh
        // false the words are only stored.
        holder.hotWordList.clear();
        holder.hotWordList.addAll(response.getData());
        if (refresh) {
            holder.showHotWords();
        }
    }
}
