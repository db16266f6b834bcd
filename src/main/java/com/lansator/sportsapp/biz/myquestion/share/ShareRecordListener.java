/*
 * Handles the HTTP response for one page of ConsultModel questions requested by ShareRecordFM.
 * onSuccess parses the body, sets load-more on sharerocord_recyclerview from hasNext and merges
 * the page into fragment.questions according to fragment.pageIndex. onFailure and onFinish both
 * call notifyAction and dismiss progress, and onFinish also sets the no-data view.
 */
package com.lansator.sportsapp.biz.myquestion.share;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import java.util.List;

class ShareRecordListener extends AbStringHttpResponseListener {

    final ShareRecordFM fragment;

    ShareRecordListener(ShareRecordFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.notifyAction();
        fragment.dismissProgress();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.notifyAction();
        fragment.dismissProgress();
        // The no-data view is visible only when the list holds no rows.
        fragment.mNoData.setVisibility(fragment.questions.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        fragment.dismissProgress();
        fragment.notifyAction();
        ConsultModel model = JsonHelper.fromJsonLenient(content, ConsultModel.class);
        // Stops on a null parse result or any non-zero code, so a failed page keeps the rows
        // already shown.
        if (model == null || model.getCode() != 0) {
            return;
        }
        // Load-more is enabled for any non-zero hasNext and disabled for 0.
        fragment.sharerocord_recyclerview.setLoadmoreState(model.getData().getHasNext() != 0);
        List<ConsultModel.QuestionsEntity> list = model.getData().getQuestions();
        if (list == null) {
            return;
        }
        if (list.size() > 0) {
            // Page 1 replaces the list and selects its first row. Later pages append. An empty
            // page 1 clears the list; a later empty page changes nothing.
            if (fragment.pageIndex == 1) {
                fragment.questions.clear();
                fragment.headerView.setVisibility(View.VISIBLE);
                fragment.selectedPosition = 0;
                // This is the same object as the first row added below, so selectedPosition 0 and
                // selectedQuestion agree.
                fragment.selectedQuestion = list.get(0);
                fragment.inputHelper.bindReply(fragment.selectedQuestion);
                fragment.questions.addAll(list);
            }else {
                fragment.questions.addAll(list);
            }
            fragment.wrapperAdapter.notifyDataSetChanged();
        } else if (fragment.pageIndex == 1) {
            fragment.questions.clear();
            fragment.headerView.setVisibility(View.GONE);
            fragment.wrapperAdapter.notifyDataSetChanged();
        }
    }
}
