/*
 * Handles one page of the latest-publish list for LatestPublishActivity. It parses the body into
 * ExpertModel, appends the live and review items to the activity's allItems, rebuilds the
 * match-name and expert lookup maps from every item, and sets a new adapter on the pull view. Page
 * 1 clears the list and both maps first, so later pages build on it.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.adapter.ExpertLiveTypeAdapter;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.ExpertModel;

import java.util.List;

class LatestPublishResponseListener extends AbStringHttpResponseListener {
    final LatestPublishActivity activity;
    final int pageIndex;

    LatestPublishResponseListener(LatestPublishActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    /**
     * This is overridden with an empty body, so the base class's finish handling does not run.
     */
    @Override
    public void onFinish() {
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        AppLog.logInfo("aaa", "最新发布返回数据" + content);
        ExpertModel model = JsonHelper.fromJsonLenient(content, ExpertModel.class);
        // A failed parse, a non-1 status or missing data leaves the current list and maps
        // untouched.
        if (model == null || model.getStatus() != 1 || model.getData() == null) {
            return;
        }

        if (this.pageIndex == 1) {
            activity.allItems.clear();
            activity.matchNames.clear();
            activity.expertItems.clear();
        }

        // Live items are added before review items, so the combined list keeps that order.
        ExpertModel.DataEntity.LiveListEntity liveList = model.getData().getLiveList();
        if(liveList != null){
            List<ExpertLiveDetailItem> glist=liveList.getList();
            if(glist.size()>0){
                activity.allItems.addAll(glist);
            }
        }

        ExpertModel.DataEntity.ReviewListEntity reviewList = model.getData().getReviewList();
        if(reviewList != null){
            List<ExpertLiveDetailItem> glist=reviewList.getList();
            if(glist.size()>0){
                activity.allItems.addAll(glist);
            }
        }

        // Both maps are rebuilt from all items on each page, and page 1 clears them with the
        // items. A repeated key keeps the last item, e.g. two items by expert 7 leave
        // the later one under "7".
        for (ExpertLiveDetailItem allItem : activity.allItems) {
            // The label joins league, hteam and ateam; e.g. league "L", hteam "A" and ateam "B"
            // give "L:A VS B".
            activity.matchNames.put(allItem.getMatchId(),
                    allItem.getLeague() + ":" + allItem.getHteam() +" VS "+ allItem.getAteam());
            activity.expertItems.put(String.valueOf(allItem.getAuthor().getExpertId()),allItem);
        }


        // A fresh adapter over the whole list is set each time, rather than the old one being
        // updated.
        activity.mPullView.setAdapter(new ExpertLiveTypeAdapter(activity, 1, activity.allItems));
    }
}
