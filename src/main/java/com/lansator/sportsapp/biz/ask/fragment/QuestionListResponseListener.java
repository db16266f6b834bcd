/*
 * Handles the response to one question-list page request from AskLookersFragment. It parses the
 * JSON and fills the fragment's adapter, replacing the list on page 1 and appending on later
 * pages. It shows the loading dialog for non-refresh page-1 loads and always dismisses it and ends
 * pull-to-refresh when finished.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.google.gson.Gson;
import com.lansator.sportsapp.model.ask.AskLookerList;

import java.util.List;

class QuestionListResponseListener extends AbStringHttpResponseListener {
    final AskLookersFragment fragment;
    final int pageIndex;
    final boolean isRefresh;

    QuestionListResponseListener(AskLookersFragment fragment, int pageIndex, boolean isRefresh) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
        this.isRefresh = isRefresh;
    }

    /**
     * Runs the cleanup whatever onSuccess did. Dismissing a dialog that was never shown is
     * harmless here.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        fragment.loadingDialog.dismiss();
        fragment.mPtrLayout.refreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);
        AskLookerList askLookerList = new Gson().fromJson(content, AskLookerList.class);
        // Only code 0 counts as success. A null parse result, such as from an empty body, or any
        // other code leaves the list unchanged.
        if (askLookerList != null && askLookerList.getCode() == 0) {
            if (askLookerList.getData() == null) {
                return;
            }

            List<AskLookerList.QuestionsEntity> items = askLookerList.getData().getQuestions();
            // Page 1 replaces the list, while later pages append. This is why callers reset the
            // scroll listener to page 1 before reloading.
            if (pageIndex == 1) {
                fragment.adapter.clear();
            }
            fragment.adapter.addItems(items);
            fragment.adapter.notifyDataSetChanged();
            boolean hasNext = askLookerList.getData().getHasNext();
            // The server's hasNext value drives both arguments, so the loading footer and further
            // load-more stop together on the last page.
            fragment.adapter.setLoadingAndLoadMore(hasNext, hasNext);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog appears only for a first page that is not a pull-to-refresh, where the pull
        // gesture already shows progress.
        if (pageIndex == 1) {
            if (!isRefresh) {
                fragment.loadingDialog.show();
            }
        }
    }
}
