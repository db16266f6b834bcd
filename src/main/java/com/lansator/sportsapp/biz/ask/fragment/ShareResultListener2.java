/*
 * Share callback for the selected question. A completed share reports the question, the current
 * user, the question's user, the reply and the replier to the server through shareQuestion, and
 * onShareResult takes the answer; cancelled or failed shares do nothing.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener2 implements ShareHelper.ShareCallback  {
    final ExpertQuestionTabFM fragment;
    ShareResultListener2(ExpertQuestionTabFM  fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResult(SHARE_MEDIA platform) {
        // 通知服务器分享已生效
        fragment.questionRequest.shareQuestion(fragment.getContext(), ExpertQuestionTabFM.TAG,
                fragment.selectedQuestion.getQuestionId(), ""+ AppState.getUserId(),
                fragment.selectedQuestion.getUser().getMemberId(),
                ""+fragment.selectedQuestion.getReplyInfo().getReplyId(),
                fragment.selectedQuestion.getReplyInfo().getReplyerInfo().getMemberId(), fragment::onShareResult);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable throwable) {
    }
}
