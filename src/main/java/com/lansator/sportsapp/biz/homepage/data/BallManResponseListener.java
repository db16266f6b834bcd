/*
 * Parses a player-list response for a ballManFragment and passes the data to bindData when it is
 * not empty. When the request finishes, it calls showInvalidOperationDialog on the host activity,
 * but only if that activity is a ballTeamDetailActivity.
 */
package com.lansator.sportsapp.biz.homepage.data;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ballManModel;

import java.util.List;

/**
 * 球员信息网络请求监听
 */

class BallManResponseListener extends AbStringHttpResponseListener {
    final ballManFragment fragment;

    BallManResponseListener(ballManFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Once the fragment is detached, getActivity returns null, and the host may also be
        // finishing, so both are checked before the cast and the call.
        if ((this.fragment.getActivity() != null) && (!this.fragment.getActivity().isFinishing())
                && ((this.fragment.getActivity() instanceof ballTeamDetailActivity))) {
            ((ballTeamDetailActivity) this.fragment.getActivity()).showInvalidOperationDialog();
        }
    }

    @Override
    public void onSuccess(int code, String response) {
        super.onSuccess(code, response);
        ballManModel model = JsonHelper.fromJsonLenient(response, ballManModel.class);
        if (model == null) return;
        // A non-zero code is treated as a failed reply, so nothing is bound.
        if (model.getCode() != 0) return;
        List<ballManModel.DataEntity> data = model.getData();
        if (data.size() > 0) fragment.bindData(data);
    }
}
