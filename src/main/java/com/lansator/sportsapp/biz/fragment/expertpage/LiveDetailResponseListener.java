/*
 * Handles one page of an expert's detail for ExpertLiveinfoActivity, and shows the progress dialog
 * at start only if asked to. On a readable status-1 reply it stores the expert info on the
 * activity and its adapter. It then replaces the activity's live and review lists with this page's
 * and passes them to updateItems with the page number. On finish it ends the pull refresh and
 * dismisses the progress dialog.
 */
package com.lansator.sportsapp.biz.fragment.expertpage;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ExpertLiveDetailItem;
import com.lansator.sportsapp.model.ExpertLiveDetailModel;
import com.lansator.sportsapp.model.ExpertLiveInfoData;

import java.util.ArrayList;

class LiveDetailResponseListener extends AbStringHttpResponseListener {
    final ExpertLiveinfoActivity activity;
    final int pageIndex;
    final boolean showProgress;

    LiveDetailResponseListener(ExpertLiveinfoActivity activity, int pageIndex, boolean showProgress) {
        this.activity = activity;
        this.pageIndex = pageIndex;
        this.showProgress = showProgress;
    }

    @Override
    public void onFinish() {
        // Both run on finish whether or not the progress dialog was shown, so a refresh started
        // without it still stops.
        this.activity.MyPtr.finishRefresh();
        this.activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        if (this.showProgress) {
            this.activity.showProgressDialog();
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ExpertLiveDetailModel model = JsonHelper.fromJsonLenient(content, ExpertLiveDetailModel.class);
        // A parse failure, a non-1 status or missing data leaves the activity's info and lists as
        // they were.
        if (model != null && model.getStatus() == 1 && model.getData() != null) {
            ExpertLiveInfoData expert = model.getData().getExpert();
            this.activity.info = expert;
            this.activity.adapter.setLiveInfo(expert);
            ExpertLiveDetailModel.DataEntity.LiveListEntity liveEntity = model.getData().getLiveList();
            // The activity's lists are replaced with this page's lists before updateItems gets
            // them. A page without a live section has no live items.
            this.activity.liveItems = liveEntity != null ? liveEntity.getList() : new ArrayList<ExpertLiveDetailItem>();
            ExpertLiveDetailModel.DataEntity.ReviewListEntity reviewEntity = model.getData().getReviewList();
            this.activity.reviewItems = reviewEntity.getList();
            this.activity.updateItems(this.activity.liveItems, this.activity.reviewItems, this.pageIndex);
        }
    }
}
