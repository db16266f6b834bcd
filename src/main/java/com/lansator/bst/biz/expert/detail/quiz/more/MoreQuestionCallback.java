/*
 * Hands one page of the expert's questions to the view and then advances paging. Replies for a
 * page the presenter has since moved away from are dropped.
 */
package com.lansator.bst.biz.expert.detail.quiz.more;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.question.ExpertQuestionMoreInfo;

class MoreQuestionCallback implements ResultCallback<ExpertQuestionMoreInfo> {
    final QuestionMorePresenter presenter;
    final int pageIndex;

    MoreQuestionCallback(QuestionMorePresenter presenter) {
        this.presenter = presenter;
        this.pageIndex = presenter.pageIndex;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertQuestionMoreInfo> response) {
        // Example: page 3 is in flight when a refresh resets pageIndex to 1, so its reply sees 3
        // != 1 and is ignored.
        if (pageIndex != presenter.pageIndex) {
            return;
        }
        presenter.view.showQuestions(response, pageIndex);
        // Runs after showQuestions, since it may move pageIndex forward.
        presenter.updatePaging(response);
    }
}
