/*
 * Receives the flattened rows of one page and passes them to the presenter's view with the page
 * number and the more-pages flag. It then advances the presenter's page counter when the server
 * reports a next page.
 */
package com.lansator.bst.biz.homepage.news;

import com.lansator.sportsapp.model.News;
import com.lansator.sportsapp.model.NewsItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class NewsLoadObserver implements Observer<List<NewsItem>> {
    final NewsListPresenter presenter;

    final News news;

    NewsLoadObserver(NewsListPresenter presenter, News news) {
        this.presenter = presenter;
        this.news = news;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(List<NewsItem> list) {
        // The rows are shown under their own page number before the counter moves on.
        presenter.view.showNewsList(presenter.page, news.isHasNext(), list);
        if (news.isHasNext()) {
            presenter.page++;
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failure while flattening reports a fixed message for the current page and leaves the
        // counter unchanged.
        presenter.view.showError(presenter.page, "加载失败");
    }

    @Override
    public void onComplete() {
    }
}
