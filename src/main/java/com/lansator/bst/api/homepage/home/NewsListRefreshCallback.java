/*
 * Handles the results of loadNewsListByName by the same rules as NewsListCallback, reporting
 * success and non-emptiness separately to NewsListener.
 */
package com.lansator.bst.api.homepage.home;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

class NewsListRefreshCallback implements ResultCallback<List<HomePageBean.DataBean<HomePageBean.NewsBean>>> {
    com.trello.rxlifecycle2.components.support.RxFragment fragment;
    HomeCallbacks.NewsListener listener;
    HomeDataLoader owner;

    NewsListRefreshCallback(HomeDataLoader owner, RxFragment fragment, HomeCallbacks.NewsListener listener) {
        this.owner = owner;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onResult(ApiRequestResponse2<List<HomePageBean.DataBean<HomePageBean.NewsBean>>> result) {
        List<HomePageBean.DataBean<HomePageBean.NewsBean>> dataList = result.getData();
        boolean error = result.hasError();
        // hasError false with code 2, for example, still yields success false.
        if (result.getCode() != 0) {
            error = true;
        }
        boolean hasData = true;
        // A null list and an empty list both give hasData false; the list itself is passed on
        // unchanged, so the listener may receive null.
        if (result.getData() == null || result.getData().isEmpty()) {
            hasData = false;
        }
        // The result is dropped with no call if the fragment no longer has a view.
        if (fragment.getView() != null) {
            listener.onNewsLoaded(!error, hasData, dataList);
        }
    }
}
