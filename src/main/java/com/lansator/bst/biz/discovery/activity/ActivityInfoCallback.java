/*
 * Handles the reply to one activity-list request. It passes the reply to the presenter's view
 * along with the page it was fetched for. On success it then either advances the page cursor or,
 * on the last page for activity id 2009, asks for adverts. It reads and writes the presenter's
 * page, latest and view fields directly.
 */
package com.lansator.bst.biz.discovery.activity;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.worldCup.WorldCupActivityInfo;

class ActivityInfoCallback implements ResultCallback<WorldCupActivityInfo> {
    final WorldCupActivityPresenterImpl presenter;

    ActivityInfoCallback(WorldCupActivityPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<WorldCupActivityInfo> response) {
        // A reply to an earlier request (a refresh or another load-more came after it) is stale.
        if (presenter.latest != this) {
            return;
        }
        // The view is called before page++, so it still sees the page just loaded. It clears the
        // list only when that page is 1. On error page stays unchanged, so the next loadMore asks
        // for the same page again.
        presenter.view.showActivities(presenter.page, response);
        if (!response.hasError()) {
            boolean hasNext = response.getData().isHasNext();
            if (hasNext) {
                presenter.page++;
            } else {
                if(TextUtils.equals(presenter.activityId, ActivityListActivity.ACTIVITY_ID_2009)){
                    // 最后一页加载完后展示广告
                    presenter.loadAdvertise();
                }
            }
        }
    }
}
