/*
 * Share callback for ExpertQuestionShareFM. When ShareHelper calls onResult, it reports the share
 * through dataApi.shareQuestion with the selected question's id, the current user id, the asker's
 * member id, the reply id and the replier's member id, and fragment.onShareResult gets the
 * outcome. onCancel and onError do nothing.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements ShareHelper.ShareCallback {
    final ExpertQuestionShareFM fragment;

    ShareResultListener(ExpertQuestionShareFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(SHARE_MEDIA platForm) {
        fragment.dataApi.shareQuestion(fragment.getContext(), ExpertQuestionShareFM.TAG, fragment.selectedQuestion.getQuestionId(), AppState.getUserId() + "", fragment.selectedQuestion.getUser().getMemberId(), fragment.selectedQuestion.getReplyInfo().getReplyId() + "", fragment.selectedQuestion.getReplyInfo().getReplyerInfo().getMemberId(), fragment::onShareResult);
    }

    @Override
    public void onCancel(SHARE_MEDIA platForm) {
    }

    @Override
    public void onError(SHARE_MEDIA platForm, Throwable t) {
    }
}
