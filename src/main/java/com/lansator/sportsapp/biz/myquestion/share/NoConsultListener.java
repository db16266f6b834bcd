/*
 * Handles the HTTP response for one page of questions requested by NoConsultFM and writes the
 * result straight into that fragment's shared fields. onSuccess parses the body into a
 * ConsultModel, sets the load-more state from hasNext, and merges the returned questions into
 * fragment.questions according to fragment.pageIndex, which must already name the requested page.
 * onFinish shows the no-data view from whatever the list then holds, and each of the three
 * callbacks dismisses the progress indicator.
 */
package com.lansator.sportsapp.biz.myquestion.share;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import java.util.List;

class NoConsultListener extends AbStringHttpResponseListener {

    final NoConsultFM fragment;

    NoConsultListener(NoConsultFM fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);
        fragment.dismissProgress();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The no-data view follows the list size at this moment: a size of 0 shows it, and
        // anything above 0 hides it.
        fragment.mNoData.setVisibility(fragment.questions.size() > 0 ? View.GONE : View.VISIBLE);
        fragment.dismissProgress();
        fragment.notifyAction();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AppLog.logInfo("aaaaa",content);
        fragment.dismissProgress();
        fragment.notifyAction();
        ConsultModel model = JsonHelper.fromJsonLenient(content, ConsultModel.class);
        // A null parse result or any non-zero code ends here, leaving the list and the load-more
        // state as they were.
        if (model == null || model.getCode() != 0) {
            return;
        }
        // A hasNext of 0 turns load-more off; any other value turns it on.
        fragment.consult_recycerview.setLoadmoreState(model.getData().getHasNext() != 0);
        List<ConsultModel.QuestionsEntity> list = model.getData().getQuestions();
        if (list == null) {
            return;
        }
        AppLog.logInfo("aaaaa",list.size()+"pageIndex>>"+fragment.pageIndex);
        if (list.size() > 0) {
            fragment.headerView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list and selects its first row. Later pages only append. An
            // empty page 1 clears the list; a later empty page changes nothing.
            if (fragment.pageIndex == 1) {
                fragment.questions.clear();
                fragment.questions.addAll(list);
                fragment.selectedPosition = 0;
                // Read back from questions after the addAll, so this is the first row of the new
                // page and matches selectedPosition 0.
                fragment.selectedQuestion = fragment.questions.get(0);
                fragment.inputHelper.bindReply(fragment.selectedQuestion);
            }else {
                fragment.questions.addAll(list);
            }
            fragment.wrapperAdapter.notifyDataSetChanged();
        } else if (fragment.pageIndex == 1) {
            fragment.questions.clear();
            fragment.headerView.setVisibility(View.INVISIBLE);
            fragment.wrapperAdapter.notifyDataSetChanged();
        }
    }
}
