/*
 * Hands one page of the user's own questions to the view and then advances paging. A reply is
 * ignored if pageIndex has changed since the request.
 */
package com.lansator.bst.biz.expert.detail.quiz.more;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.question.ExpertQuestionMoreInfo;

class MyQuestionCallback implements ResultCallback<ExpertQuestionMoreInfo> {
    final QuestionMorePresenter presenter;
    final int pageIndex;

    MyQuestionCallback(QuestionMorePresenter presenter) {
        this.presenter = presenter;
        // Captures the page this request was made for.
        this.pageIndex = presenter.pageIndex;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertQuestionMoreInfo> response) {
        if (pageIndex != presenter.pageIndex) {
            return;
        }
        presenter.view.showQuestions(response, pageIndex);
        // Called last, because it may increment the pageIndex that the view just used.
        presenter.updatePaging(response);
    }
}
