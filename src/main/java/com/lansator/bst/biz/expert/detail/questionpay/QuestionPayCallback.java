/*
 * Handles the pay-info response for one question. It hides the manager's loading dialog and toasts
 * the alert on error. Otherwise it copies the clicked question's price and id onto the returned
 * info and asks the manager to show the pay dialog.
 */
package com.lansator.bst.biz.expert.detail.questionpay;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.question.ExpertQuestionItem;
import com.lansator.bst.model.product.expert.question.ExpertQuestionPayInfo;
import com.lansator.sportsapp.util.ToastUtil;

class QuestionPayCallback implements ResultCallback<ExpertQuestionPayInfo> {
    final QuestionPayManager manager;
    final ExpertQuestionItem questionItem;

    QuestionPayCallback(QuestionPayManager manager, ExpertQuestionItem questionItem) {
        this.manager = manager;
        this.questionItem = questionItem;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertQuestionPayInfo> response) {
        manager.hideLoading();
        if (response.hasError()) {
            ToastUtil.getInstance(manager.context).show(response.getAlert());
            return;
        }
        ExpertQuestionPayInfo payInfo = response.getData();
        // The dialog later passes these two values to PayHelper when the type "1" pay way is
        // chosen.
        payInfo.setPrice(questionItem.getPrice());
        payInfo.setQuestionId(questionItem.getId());
        manager.showPayDialog(payInfo);
    }
}
