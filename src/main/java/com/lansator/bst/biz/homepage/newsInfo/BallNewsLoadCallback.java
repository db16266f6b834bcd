/*
 * Receives a ball-news page for NewsListPresenter. On error the view switches to its error state.
 * Otherwise the page's last item id becomes the presenter's paging cursor and the page goes to the
 * view, which replaces or appends it depending on refresh.
 */
package com.lansator.bst.biz.homepage.newsInfo;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.course.model.free.column.BallNewsInfo;

import java.util.List;

/**
 * 新闻列表回调
 */

class BallNewsLoadCallback implements ResultCallback<BallNewsInfo> {

    final NewsListPresenter presenter;
    final boolean refresh;

    BallNewsLoadCallback(NewsListPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResult(ApiRequestResponse2<BallNewsInfo> response) {
        if (response.hasError()) {
            presenter.view.showEmpty();
        } else {
            BallNewsInfo data = response.getData();
            List<BallNewsInfo.ListEntity> list = data.getList();
            // An empty page keeps the previous cursor.
            if (list.size() > 0) {
                presenter.lastId = list.get(list.size() - 1).getId();
            }
            presenter.view.showBallNews(refresh, data);
        }
    }
}
