/*
 * Handles the feedback post. The progress dialog spans onStart to onFinish, failures go to
 * ErrorHandler, and a success body of exactly "1" clears the inputs and shows a success toast.
 */
package com.lansator.sportsapp.biz.homemenupage.set;

import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.ToastUtil;

class FeedbackResponseListener extends AbStringHttpResponseListener {

    final FeedbackActivity activity;

    FeedbackResponseListener(FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content,
                          Throwable error) {
        ErrorHandler.handle(activity, error);
    }

    @Override
    public void onFinish() {
        activity.dismissProgressDialog();
    }

    @Override
    public void onStart() {
        activity.showProgressDialog();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        // Any other body, including "1" with surrounding whitespace, counts as failure and leaves
        // the typed text in place.
        if (content.equals("1")) {
            activity.clearInputs();
            ToastUtil.show(activity, R.string.settingsfeedbacksucess,
                    Toast.LENGTH_SHORT);
        } else
            ToastUtil.show(activity, R.string.settingsfeedbackfail,
                    Toast.LENGTH_SHORT);
    }
}
