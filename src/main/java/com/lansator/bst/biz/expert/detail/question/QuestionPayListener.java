/*
 * Receives taps on a question's pay area, along with the question that was tapped.
 */
package com.lansator.bst.biz.expert.detail.question;

import com.lansator.bst.model.product.expert.question.ExpertQuestionItem;

public interface QuestionPayListener {
    void onPayClick(ExpertQuestionItem item);
}
