/*
 * Ties the question-list screen to the presenter that pages through and submits its questions, so
 * each side reaches the other only through these methods.
 */
package com.lansator.bst.biz.expert.detail.quiz.more;

import android.content.Context;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.product.expert.question.ExpertQuestionMoreInfo;

public interface ExpertQuestionMoreContract {
    interface View2 extends BaseView<Presenter> {

        /**
         * pageIndex is the page this response answers, and 1 marks a fresh first page.
         */
        void showQuestions(ApiRequestResponse2<ExpertQuestionMoreInfo> response, int pageIndex);

        Context getContext();
    }

    interface Presenter extends BasePresenter {

        void loadNextPage();

        void detach();

        boolean hasNext();

        void submitQuestion(String question);
    }
}
