/*
 * Loads one channel's news page by page, with requestPage sending the current page number to
 * NewsListApi and this object as the callback. A successful response shows the head News block on
 * page 1, then flattens the items on the Rx schedulers and hands them to NewsLoadObserver, which
 * shows them and advances the page. An error reports the current page and leaves the counter
 * alone, so the next request asks for the same page again.
 */
package com.lansator.bst.biz.homepage.news;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.homepage.news.NewsListApi;
import com.lansator.sportsapp.model.News;
import com.lansator.sportsapp.model.NewsItem;

import io.reactivex.Observable;

public class NewsListPresenter implements NewsContract.NewsPresenter, ResultCallback<News> {

    /**
     * Next page to request, starting at 1; only NewsLoadObserver raises it, after a page that has
     * more to follow.
     */
    int page = 1;
    NewsContract.NewsView view;
    private String channelId;

    public NewsListPresenter(NewsContract.NewsView view, String channelId) {
        this.view = view;
        this.channelId = channelId;
    }

    @Override
    public void start() {
        requestPage();
    }

    private void requestPage() {
        NewsListApi.loadNewsList(view.getStateView(), channelId, page, this);
    }

    @Override
    public void loadMore() {
        // Uses the current counter, which NewsLoadObserver already advanced after the last
        // successful page.
        requestPage();
    }

    @Override
    public void refresh() {
        // Resetting to 1 before the request makes the response take the page-1 path that shows the
        // head block.
        page = 1;
        requestPage();
    }

    @Override
    public void onResult(ApiRequestResponse2<News> response) {
        if (response.hasError()) {
            view.showError(page, response.getAlert());
        } else {
            News news = response.getData();
            // page still holds the requested number here, because it only advances after the
            // flattened list has been shown.
            if (page == 1) {
                view.showNews(news);
            }

            // 处理子新闻，给新闻项分配正确的视图样式
            Observable
                    .create(new NewsFlattener(this, news))
                    .compose(com.lansator.rx.RxSchedulers.applySchedulers())
                    .subscribe(new NewsLoadObserver(this, news));
        }
    }

    /**
     * Maps the server's display model to a view type: models 0 to 7 and 9 give 1, 8 gives 3 and 10
     * gives 4, while any other model leaves the view type unchanged.
     */
    void assignViewType(NewsItem item) {
        switch (item.getFDisplayModel()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
                item.setViewType(1);
                break;
            case 8:
                item.setViewType(3);
                break;
            case 10:
                item.setViewType(4);
                break;
        }
    }
}
