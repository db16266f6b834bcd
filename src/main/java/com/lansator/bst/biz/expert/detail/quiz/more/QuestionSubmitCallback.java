/*
 * Reports the outcome of a question submission with a toast and, on success, reloads the list from
 * page 1.
 */
package com.lansator.bst.biz.expert.detail.quiz.more;

import android.text.TextUtils;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.util.ToastUtil;

class QuestionSubmitCallback implements ResultCallback<String> {
    final QuestionMorePresenter presenter;

    QuestionSubmitCallback(QuestionMorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(ApiRequestResponse2<String> response) {
        if (response.hasError()) {
            // Shows the server's alert text.
            ToastUtil.getInstance(presenter.view.getContext()).show(response.getAlert());
        } else {
            String msg = response.getData();
            if (TextUtils.isEmpty(msg)) {
                // Falls back to a "submitted successfully" message when the server sends none.
                msg = "提交成功";
            }
            ToastUtil.getInstance(presenter.view.getContext()).show(msg);
            // Reloading page 1 refreshes both the list and the ask box built from it.
            presenter.start();
        }
    }
}
