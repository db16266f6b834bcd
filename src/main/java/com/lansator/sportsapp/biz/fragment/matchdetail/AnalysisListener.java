/*
 * Handles the HTTP reply for a match analysis request on behalf of AnalysisFragment. It shows the
 * fragment's loading bar while the request runs and hides it when the request ends. Transport
 * errors go to ErrorHandler. On success the JSON is parsed leniently, and the data goes to
 * applyAnalysis only when the code field is 1.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import android.view.View;
import android.widget.Toast;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.model.MatchAnalysisDetailsModel;

class AnalysisListener extends AbStringHttpResponseListener {
    final AnalysisFragment fragment;

    AnalysisListener(AnalysisFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.loadingBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        ErrorHandler.handle(fragment.getActivity(), error);
    }

    @Override
    public void onFinish() {
        fragment.loadingBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        MatchAnalysisDetailsModel data = JsonHelper.fromJsonLenient(content, MatchAnalysisDetailsModel.class);
        // A null parse result is dropped with no message, while a parsed reply with any other code
        // shows a short retry toast instead.
        if (null != data) {
            if (data.getCode() == 1) {
                fragment.applyAnalysis(data.getData());
            } else {
                ToastUtil.makeText(fragment.getActivity(), "发生异常,请重试!", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
