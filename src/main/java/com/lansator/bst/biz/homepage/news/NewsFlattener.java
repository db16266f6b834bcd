/*
 * Flattens a News page into the row list the adapter shows, giving each item its view type through
 * the presenter. An item with display model 10 that has sub-news becomes a group: a spacer row,
 * the item, each sub-news item, then a second spacer. Every other item becomes one row. It emits
 * one list through onNext and does not call onComplete.
 */
package com.lansator.bst.biz.homepage.news;

import com.lansator.sportsapp.model.News;
import com.lansator.sportsapp.model.NewsItem;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

class NewsFlattener implements ObservableOnSubscribe<List<NewsItem>> {
    final NewsListPresenter presenter;
    final News news;

    NewsFlattener(NewsListPresenter presenter, News news) {
        this.presenter = presenter;
        this.news = news;
    }

    @Override
    public void subscribe(ObservableEmitter<List<NewsItem>> e) throws Exception {
        List<NewsItem> list = new ArrayList<>();
        for (NewsItem item : news.getList()) {
            presenter.assignViewType(item);

            List<NewsItem> subNews = item.getSubNews();
            // 子新闻
            if (item.getFDisplayModel() == 10 && subNews.size() != 0) {
                // 间隔项
                NewsItem spacer = new NewsItem();
                NewsItem spacer2 = new NewsItem();
                // View type 5 is the one SpacerItemDelegate matches.
                spacer.setViewType(5);
                spacer2.setViewType(5);

                // E.g. a model-10 item with two sub-news items adds five rows: spacer, item, two
                // sub-news items, spacer.
                list.add(spacer);
                list.add(item);
                for (NewsItem newsItem : subNews) {
                    presenter.assignViewType(newsItem);
                    list.add(newsItem);
                }
                list.add(spacer2);
            } else {
                // Sub-news of items that are not model 10 are not added.
                list.add(item);
            }
        }
        e.onNext(list);
    }
}
