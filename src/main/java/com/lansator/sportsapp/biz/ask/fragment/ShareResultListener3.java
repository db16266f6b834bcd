/*
 * After a successful share, reports it to the server with the question id, the current user's id,
 * the asker's and replier's member ids and the reply id, handing the response to onShareResult. A
 * cancelled or failed share sends nothing.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.ShareHelper;
import com.lansator.sportsapp.model.ask.AskLookerList;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener3 implements ShareHelper.ShareCallback {
    final AskExpertTabFragment fragment;

    ShareResultListener3(AskExpertTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        final AskLookerList.QuestionsEntity question = fragment.question;

        // Requires fragment.question with a user and reply info, and numeric ids are turned into
        // strings by concatenation.
        fragment.api.shareQuestion(fragment.getContext(), AskExpertTabFragment.TAG, question.getQuestionId(),
                "" + AppState.getUserId(),
                question.getUser().getMemberId(),
                "" + question.getReplyInfo().getReplyId(),
                question.getReplyInfo().getReplyerInfo().getMemberId(), fragment::onShareResult);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }
}
