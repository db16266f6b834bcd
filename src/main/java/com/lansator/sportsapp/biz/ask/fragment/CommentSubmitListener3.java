/*
 * Sends text typed in the input popup as a reply to the fragment's current question, showing the
 * loading dialog under the tag "comment", and hands the response to onCommentResult.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.lansator.sportsapp.biz.ask.InputPopWin;

class CommentSubmitListener3 implements InputPopWin.InputSendListener {
    final AskExpertTabFragment fragment;

    CommentSubmitListener3(AskExpertTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSend(String msg) {
        // With no current question the text is dropped, and no dialog or request starts.
        if (fragment.question == null) {
            return;
        }

        if (!fragment.loadingDialog.isAdded()) {
            fragment.loadingDialog.show(fragment.getChildFragmentManager(), "comment");
        }

        fragment.api.postQuestionReply(fragment.getContext(), AskExpertTabFragment.TAG, fragment.question.getQuestionId(), msg, fragment::onCommentResult);
    }
}
