/*
 * Handles the question index response for ExpertQuestionFragment. An error shows the loader's
 * error state, where a retry reloads; a success stores the data, rebuilds the list and saves the
 * response time.
 */
package com.lansator.bst.biz.expert.detail.question;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.product.expert.question.ExpertQuestionIndexInfo;
import com.lansator.sportsapp.util.AppPreferences;

/*package */class QuestionIndexCallback implements ResultCallback<ExpertQuestionIndexInfo> {
    final ExpertQuestionFragment fragment;

    QuestionIndexCallback(ExpertQuestionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<ExpertQuestionIndexInfo> response) {
        if (response.hasError()) {
            fragment.loader.showError();
        } else {
            // Assigned before bindData, because bindData reads indexInfo.
            fragment.indexInfo = response.getData();
            fragment.bindData();

            String answerTime = fragment.indexInfo.getTime();
            // If the time is empty or missing, the stored refresh time is left unchanged.
            if (!TextUtils.isEmpty(answerTime)) {
                AppPreferences.setExpertQuestionRefreshTime(fragment.getContext(), answerTime);
            }
        }
    }
}
