/*
 * Loads one page of the question-looker list into the fragment's adapter. Page 1 replaces the
 * rows, later pages are appended, and the hasNext flag drives the footer. Loading and the
 * pull-to-refresh indicator are both ended in onFinish.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.lansator.sportsapp.model.ask.AskLookerList;

import java.util.List;

class LookerListResponseListener extends AbStringHttpResponseListener {
    final QuestionLookerFragment fragment;
    /**
     * Pages count from 1; refresh only changes whether the first page hides the loading helper at
     * start.
     */
    final int page;
    final boolean refresh;

    LookerListResponseListener(QuestionLookerFragment fragment, int page, boolean refresh) {
        this.fragment = fragment;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
        // stop the pull-to-refresh indicator
        fragment.mPtrLayout.refreshComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The helper is hidden only for page 1 of a non-refresh load: page 1 with refresh false
        // hides it, while page 2 or a refresh leaves it.
        if (page == 1 && !refresh) {
            fragment.hideLoadingHelper();
        }
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        final AskLookerList askLookerList = new Gson().fromJson(content, AskLookerList.class);

        // A null body or a nonzero code leaves the current list untouched.
        if (askLookerList == null || askLookerList.getCode() != 0) {
            return;
        }

        if (askLookerList.getData() == null) {
            return;
        }
        final List<AskLookerList.QuestionsEntity> questionsEntities = askLookerList.getData().getQuestions();
        if (page == 1) {
            fragment.adapter.clear();
        }

        fragment.adapter.addItems(questionsEntities);
        fragment.adapter.notifyDataSetChanged();
        boolean hasMore = askLookerList.getData().getHasNext();
        fragment.adapter.updateFooter(hasMore, hasMore);
    }
}
