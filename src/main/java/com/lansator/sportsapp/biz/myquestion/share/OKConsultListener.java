/*
 * Handles the HTTP response for one page of questions requested by OKConsultFM and writes the
 * result into that fragment's fields. onSuccess parses a ConsultModel, updates load-more from
 * hasNext, then replaces or extends fragment.questions depending on fragment.pageIndex. onFinish
 * sets the no-data view from the list size.
 */
package com.lansator.sportsapp.biz.myquestion.share;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import java.util.List;

class OKConsultListener extends AbStringHttpResponseListener {

    final OKConsultFM fragment;

    OKConsultListener(OKConsultFM fragment) {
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
        fragment.mNoData.setVisibility(fragment.questions.size() > 0 ? View.GONE : View.VISIBLE);
        fragment.notifyAction();
        fragment.dismissProgress();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        fragment.dismissProgress();
        fragment.notifyAction();
        ConsultModel model = JsonHelper.fromJsonLenient(content, ConsultModel.class);
        // Nothing changes on a null parse result or a non-zero code.
        if (model == null || model.getCode() != 0) {
            return;
        }
        fragment.consult_recycerview.setLoadmoreState(model.getData().getHasNext() != 0);
        List<ConsultModel.QuestionsEntity> list = model.getData().getQuestions();
        if (list == null) {
            return;
        }
        if (list.size() > 0) {
            // Page 1 replaces the list, shows the header and binds the reply area to the first new
            // row; later pages only append.
            if (fragment.pageIndex == 1) {
                fragment.questions.clear();
                fragment.headerView.setVisibility(View.VISIBLE);
                fragment.selectedPosition = 0;
                // Taken from the response list before it is copied in; it is the same object that
                // ends up at index 0 after the clear and addAll.
                fragment.selectedQuestion = list.get(0);
                fragment.inputHelper.bindReply(fragment.selectedQuestion);
                fragment.questions.addAll(list);
            } else {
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
