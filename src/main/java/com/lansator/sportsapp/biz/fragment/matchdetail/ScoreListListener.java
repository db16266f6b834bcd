/*
 * Turns a score list reply into a page for BaseAttentionFragment. A non-empty list with code 1 is
 * wrapped in a DataList with its next-page flag and passed to onScoresLoaded. An error, an empty
 * list or unparseable text stops the spinner instead, and on page 1 also hides the content.
 */
package com.lansator.sportsapp.biz.fragment.matchdetail;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.ErrorHandler;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.DataList;
import com.lansator.sportsapp.model.MatchScoresModel;

class ScoreListListener extends AbStringHttpResponseListener {
    final BaseAttentionFragment fragment;

    ScoreListListener(BaseAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        // Only a first-page failure hides the content, so a failed load-more keeps the rows
        // already shown.
        if (fragment.pageIndex == 1)
            fragment.setContentVisible(false);
        fragment.stopRefreshing();
        ErrorHandler.handle(fragment.getActivity(), error);

    }

    @Override
    public void onSuccess(int statusCode, String content) {
        MatchScoresModel customer = JsonHelper.fromJsonLenient(content, MatchScoresModel.class);
        if (null != customer) {
            if (customer.getCode() == 1 && customer.getData() != null && customer.getData().size() > 0) {
                fragment.setContentVisible(true);
                fragment.scores = new DataList<>();
                fragment.scores.setList(customer.getData());
                fragment.scores.setNextPage(customer.isIsHasNextPage());
                fragment.onScoresLoaded();
            } else {
                if (fragment.pageIndex == 1)
                    fragment.setContentVisible(false);
                fragment.stopRefreshing();
                // An empty or non-1 reply still carries the next-page flag, so load-more is
                // switched to whatever the server reports.
                fragment.listView.setPullLoadEnable(customer.isIsHasNextPage());
            }
        } else {
            if (fragment.pageIndex == 1)
                fragment.setContentVisible(false);
            fragment.stopRefreshing();
        }
    }

}
