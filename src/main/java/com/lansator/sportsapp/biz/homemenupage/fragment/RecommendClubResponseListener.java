/*
 * Fills RecommendClubFragment's club list from an HTTP reply. onSuccess replaces fragment.clubList
 * and refreshes the adapter only when the parsed body has status 1 and code 0. A null parse, or
 * any other status and code pair, leaves the old list untouched. onFinish stops the refresh
 * spinner and dismisses the progress dialog, while onFailure only defers to the base class.
 */
package com.lansator.sportsapp.biz.homemenupage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.RecommendClubModel;

import java.util.List;

class RecommendClubResponseListener extends AbStringHttpResponseListener {
    final RecommendClubFragment fragment;

    RecommendClubResponseListener(RecommendClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.mRefreshLayout.setRefreshing(false);
        fragment.progressDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, String content) {

        RecommendClubModel clubModel = JsonHelper.fromJsonLenient(content, RecommendClubModel.class);

        if(clubModel==null){
            return;
        }

        if(clubModel.getStatus() == 1 && clubModel.getCode() == 0){
            List<RecommendClubModel.DataEntity> clubs = clubModel.getData();
            fragment.clubList.clear();
            fragment.clubList.addAll(clubs);
            fragment.clubAdapter.notifyDataSetChanged();
        }

    }
}
