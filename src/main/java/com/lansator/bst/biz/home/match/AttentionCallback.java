/*
 * Handles the response to an attention request made from the expert selection popup. On error it
 * toasts the server's alert text. On success, and only when the popup has a listener, it reports
 * the selected expert together with expertId, then sets status "1" on the hot expert whose id
 * matches the selected one and "0" on every other.
 */
package com.lansator.bst.biz.home.match;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.scoreIndex.AttentionResultInfo;
import com.lansator.bst.model.home.match.MatchExpertEntity;
import com.lansator.sportsapp.util.ToastUtil;

class AttentionCallback implements ResultCallback<AttentionResultInfo> {
    final MatchListSelectExpertPopWin popWin;
    final String expertId;

    AttentionCallback(MatchListSelectExpertPopWin popWin, String expertId) {
        this.popWin = popWin;
        this.expertId = expertId;
    }

    @Override
    public void onResult(ApiRequestResponse2<AttentionResultInfo> res) {
        if (res.hasError()) {
            ToastUtil.with(popWin.activity).show(res.getAlert());
        } else {
            if (popWin.listener != null) {
                popWin.listener.onExpertSelected(popWin.selectedExpert, expertId);
                for (MatchExpertEntity e : popWin.entity.getHotExpertList().getList()) {
                    // TextUtils.equals treats two nulls as equal, so an expert with no id matches
                    // a selected expert that also has no id.
                    if (TextUtils.equals(popWin.selectedExpert.getExpertId(), e.getExpertId())) {
                        e.setStatus("1");
                    } else {
                        e.setStatus("0");
                    }
                }
            }
        }
    }
}
