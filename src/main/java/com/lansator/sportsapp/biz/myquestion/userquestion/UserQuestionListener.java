/*
 * Handles each page of the member's questions for UserQuestionFM. onSuccess parses a ConsultModel
 * and sets load-more from hasNext. When pageIndex is 1 it replaces fragment.questions and rebuilds
 * the header for the first question; later pages append. onFinish sets the no-data view from the
 * list size, and refreshes go through headerAdapter, which wraps the row adapter with the header.
 */
package com.lansator.sportsapp.biz.myquestion.userquestion;

import android.view.View;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.myquestion.ConsultModel;

import java.util.List;

class UserQuestionListener extends AbStringHttpResponseListener {

    final UserQuestionFM fragment;

    UserQuestionListener(UserQuestionFM fragment) {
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
        fragment.mNoData.setVisibility(fragment.questions.size() > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        fragment.notifyAction();
        fragment.dismissProgress();
        ConsultModel model = JsonHelper.fromJsonLenient(content, ConsultModel.class);
        // A null parse result or a non-zero code leaves the list, the header and the load-more
        // state as they were.
        if (model == null || model.getCode() != 0) {
            return;
        }
        // Load-more is off for a hasNext of 0 and on for any other value.
        fragment.userquestion_recyclerview.setLoadmoreState(model.getData().getHasNext() != 0);
        List<ConsultModel.QuestionsEntity> list = model.getData().getQuestions();
        if (list == null) {
            return;
        }
        // An empty first page empties the list and hides the header; an empty later page changes
        // nothing.
        if (fragment.pageIndex == 1 && list.isEmpty()) {
            fragment.questions.clear();
            fragment.headerView.setVisibility(View.GONE);
            fragment.headerAdapter.notifyDataSetChanged();
        }
        if (list.size() > 0) {
            if (fragment.pageIndex == 1) {
                fragment.questions.clear();
                fragment.headerView.setVisibility(View.VISIBLE);
                // Page 1 selects its first question. The header shows that question's income and
                // view times, and replyInfoId becomes the id submitReply will post.
                fragment.selectedQuestion = list.get(0);
                fragment.replyInfoId = list.get(0).getReplyInfo().getId();
                fragment.tvIncome.setText("已经赚取收入 " + fragment.selectedQuestion.getIncome() + "V");
                fragment.tvEavesdropped.setText(fragment.selectedQuestion.getViewTimes() + " 人偷听");
                // An isReply of 0 shows the no-reply layout and hides tvText and butView; any
                // other value shows the reply layout and both views.
                if (fragment.selectedQuestion.getReplyInfo().getIsReply() == 0) {
                    fragment.headerView.findViewById(R.id.cludeview).findViewById(R.id.question_reply_layout).setVisibility(View.GONE);
                    fragment.headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.VISIBLE);
                    fragment.tvText.setVisibility(View.GONE);
                    fragment.butView.setVisibility(View.GONE);
                    fragment.tipsHelper.bindReply(list.get(0));
                    fragment.tipsHelper.bindNoReply(list.get(0));
                } else {
                    fragment.headerView.findViewById(R.id.cludeview).findViewById(R.id.question_reply_layout).setVisibility(View.VISIBLE);
                    fragment.tvText.setVisibility(View.VISIBLE);
                    fragment.butView.setVisibility(View.VISIBLE);
                    fragment.headerView.findViewById(R.id.question_no_reply_layout).setVisibility(View.GONE);
                    fragment.tipsHelper.bindReply(list.get(0));
                }
                // Rows are added after the header is bound, so the bound question becomes index 0.
                fragment.questions.addAll(list);
            } else {
                fragment.questions.addAll(list);
            }
            // The view's adapter is headerAdapter, so that is the adapter notified.
            fragment.headerAdapter.notifyDataSetChanged();
        }
    }


}
