/*
 * Handles the HTTP string response for AskLookersFragment. It shows the fragment's loading dialog
 * on start unless silent, and dismisses it on finish. On success it parses the JSON and, when the
 * code is 0 and data is present, replaces the fragment's expert and question-type lists.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.ask.AskLookersFilter;

class AskLookersListener extends AbStringHttpResponseListener {

    private final AskLookersFragment fragment;
    /**
     * When true, onStart does not show the dialog, but onFinish still dismisses it.
     */
    private final boolean silent;

    AskLookersListener(AskLookersFragment fragment, boolean silent) {
        this.fragment = fragment;
        this.silent = silent;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!silent) {
            fragment.loadingDialog.show();
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        // If parsing fails, the result is null, and the fragment's lists keep their earlier
        // values.
        AskLookersFilter result = JsonHelper.fromJsonLenient(content,AskLookersFilter.class);
        // The fragment's lists change only when the parse succeeded, the code is 0 and data is not
        // null.
        if (result != null && result.getCode() == 0 && result.getData() != null) {
            fragment.expertList = result.getData().getExperts();
            fragment.questionTypeList = result.getData().getQuestionType();
        }
    }
}
