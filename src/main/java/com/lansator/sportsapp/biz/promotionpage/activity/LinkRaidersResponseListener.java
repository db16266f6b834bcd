/*
 * Receives the group detail requested by LinkRaidersActivity.loadData and writes it into the
 * activity's fields before redrawing the header, chart and list.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.product.LinkRaidersModel;

class LinkRaidersResponseListener extends AbStringHttpResponseListener {
    final LinkRaidersActivity activity;

    LinkRaidersResponseListener(LinkRaidersActivity activity) {
        this.activity = activity;
    }

    /**
     * Closes both the refresh indicator and the progress dialog that loadData opened.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        activity.mPtrFrameLayout.refreshComplete();
        activity.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        LinkRaidersModel model = JsonHelper.fromJsonLenient(content, LinkRaidersModel.class);
        // A null parse, a nonzero code, a status other than 1 or missing data leaves the screen
        // unchanged.
        if (model == null || model.getCode() != 0 || model.getStatus() != 1 || model.getData() == null) {
            return;
        }
        activity.adapter.setInfo(activity.type, "" + model.getData().getProductId());
        activity.data = model.getData();
        // isRemind is stored before bindData, which reads it.
        activity.isRemind = activity.data.isIsRemind();
        activity.bindData(activity.data);
        //更新得分走势数据
        activity.scoreList.clear();
        // A null score list yields an empty chart rather than keeping the old points.
        if (model.getData().getScoreList() != null) {
            activity.scoreList.addAll(model.getData().getScoreList());
        }
        activity.registerMuteReceiver();
        // Rows are replaced only for a non-empty list; a missing or empty list keeps the rows
        // already shown.
        if (model.getData().getTjList() != null && model.getData().getTjList().size()>0){
            activity.tjList.clear();
            activity.tjList.addAll(model.getData().getTjList());
            activity.adapter.notifyDataSetChanged();
        }

    }
}
