/*
 * Sends the text typed in the input popup as a reply to the fragment's selected question, showing
 * the loading dialog tagged "comment" until onCommentResult gets the result.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.biz.ask.InputPopWin;

class CommentSubmitListener2 implements InputPopWin.InputSendListener {
    final ExpertQuestionTabFM fragment;
    CommentSubmitListener2(ExpertQuestionTabFM  fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSend(String comment) {
        // With no question selected, the comment is dropped and no request is made.
        if (fragment.selectedQuestion == null) {
            return;
        }
        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), "comment");
        }
        fragment.questionRequest.postQuestionReply(fragment.getContext(), ExpertQuestionTabFM.TAG, fragment.selectedQuestion.getQuestionId(), comment, fragment::onCommentResult);
    }
}
