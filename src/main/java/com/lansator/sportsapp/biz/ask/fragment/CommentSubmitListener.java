/*
 * Sends the text typed in an InputPopWin as a reply to the fragment's selected question. The
 * loading dialog is shown under the tag "comment", and fragment.onCommentResult receives the
 * outcome.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.biz.ask.InputPopWin;

class CommentSubmitListener implements InputPopWin.InputSendListener {
    final ExpertQuestionShareFM fragment;

    CommentSubmitListener(ExpertQuestionShareFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(String text) {
        // With no question selected, the text is dropped and no dialog or request is made.
        if (fragment.selectedQuestion == null) {
            return;
        }
        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), "comment");
        }
        fragment.dataApi.postQuestionReply(fragment.getContext(), ExpertQuestionShareFM.TAG, fragment.selectedQuestion.getQuestionId(), text, fragment::onCommentResult);
    }
}
