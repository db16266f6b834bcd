/*
 * Parses the HTTP body into RecommendBkInfo and, only when code is 0, status is 1 and data is
 * present, stores the data in the fragment, runs its bind methods and shows the content state. A
 * null parse result, a rejected code or status, or missing data all show the error state; a
 * rejected code or status also toasts the server's message. onFinish turns off the fragment's
 * refresh indicator.
 */
package com.lansator.sportsapp.biz.promotionpage.raiderstab.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.recommend.RecommendBkInfo;
import com.lansator.sportsapp.util.ToastHelper2;

class RecommendBkResponseListener extends AbStringHttpResponseListener {
    /**
     * Reaches the fragment's package-private fields and bind methods directly, so it must share
     * the fragment's package.
     */
    RecommendBkFragment fragment;

    RecommendBkResponseListener(RecommendBkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        super.onFailure(statusCode, content, error);

        fragment.mStatusView.showError();
    }


    @Override
    public void onFinish() {
        super.onFinish();

        fragment.mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        super.onSuccess(statusCode, content);

        RecommendBkInfo temp = JsonHelper.fromJsonLenient(content, RecommendBkInfo.class);

        if (temp == null) {
            fragment.mStatusView.showError();
            return;
        }

        if (temp.getCode() == 0 && temp.getStatus() == 1) {
            if (temp.getData() != null) {
                // Set before the bind calls because each of them reads mData; the news list is
                // bound first and content is shown only after all sections are filled.
                fragment.mData = temp.getData();

                fragment.bindNews();

                fragment.bindFeatures();

                fragment.bindTopReds();
                fragment.bindBottomReds();

                fragment.bindMatches();

                fragment.mStatusView.showContent();

            } else {
                fragment.mStatusView.showError();
            }

        } else {
            fragment.mStatusView.showError();
            ToastHelper2.getInstance(fragment.getActivity()).show(temp.getMsg());
        }
    }
}
