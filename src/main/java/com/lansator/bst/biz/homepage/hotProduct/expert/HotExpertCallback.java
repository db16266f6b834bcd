/*
 * Handles the hot-expert response for HomeHotExpertFragment by reaching into the fragment's
 * package-visible mRefreshLayout, stateHelper, mHeadLl and expertAdapter fields. The refresh
 * spinner is stopped whatever the outcome.
 */
package com.lansator.bst.biz.homepage.hotProduct.expert;

import android.view.View;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.model.home.hot.HomeHotExpertItem;

import java.util.List;

/**
 * {@link HomeHotExpertFragment} 的加载专家回调实现
 */
class HotExpertCallback implements ResultCallback<List<HomeHotExpertItem>> {

    final HomeHotExpertFragment fragment;

    HotExpertCallback(HomeHotExpertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<HomeHotExpertItem>> response) {

        // dismiss refreshing
        fragment.mRefreshLayout.setRefreshing(false);

        // has load error
        if (response.hasError()) {
            // The error view's retry goes to the fragment's onRetry, which loads again.
            fragment.stateHelper.showError();
        } else {
            // show list
            fragment.stateHelper.showContent();
            List<HomeHotExpertItem> data = response.getData();
            // An empty list only hides the expert header. The adapter keeps whatever items it
            // already held.
            if (data.isEmpty()) {
                fragment.mHeadLl.setVisibility(View.GONE);
            } else {
                fragment.mHeadLl.setVisibility(View.VISIBLE);
                fragment.expertAdapter.setItems(data);
            }
        }

    }
}
