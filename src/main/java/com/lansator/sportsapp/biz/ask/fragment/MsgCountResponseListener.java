/*
 * Parses the new-message count response and updates the invite fragment's badge: hidden at zero,
 * otherwise showing the count capped at "99+".
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.myquestion.QuestionInfoModel;

class MsgCountResponseListener extends AbStringHttpResponseListener {
    final InviteAskFragment fragment;
    MsgCountResponseListener(InviteAskFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // The parse is lenient; a null model or missing data returns early and leaves the badge as
        // it was.
        QuestionInfoModel model = JsonHelper.fromJsonLenient(content, QuestionInfoModel.class);
        if (model == null || model.getData() == null) {
            return;
        }
        int totalNewCount = model.getData().getAllNewCount();
        if (totalNewCount == 0) {
            fragment.mMsgCountTv.setVisibility(View.GONE);
        } else {
            // For example, a count of 150 shows "99+" and a count of 7 shows "7".
            fragment.mMsgCountTv.setText(totalNewCount > 99 ? "99+" : String.valueOf(totalNewCount));
            fragment.mMsgCountTv.setVisibility(View.VISIBLE);
        }
    }
}
