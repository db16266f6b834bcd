package com.lansator.bst.biz.expert.detail.quiz.more;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.question.ExpertQuestionMoreInfo;

/**
 * Hands the expert's question page to the view, then advances paging. The order matters because
 * updatePaging may increment pageIndex.
 */
class MoreQuestionCallback implements ResultCallback<ExpertQuestionMoreInfo> {
    final QuestionMorePresenter presenter;

    MoreQuestionCallback(QuestionMorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertQuestionMoreInfo> response) {
        presenter.view.showQuestions(response, presenter.pageIndex);
        presenter.updatePaging(response);
    }
}
