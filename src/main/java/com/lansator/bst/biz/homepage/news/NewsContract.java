/*
 * Declares the presenter and view roles of the news list. The presenter loads, refreshes and
 * pages, while the view shows the head News block, pages of NewsItem rows and errors tagged with a
 * page number.
 */
package com.lansator.bst.biz.homepage.news;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.sportsapp.model.News;
import com.lansator.sportsapp.model.NewsItem;

import java.util.List;

public interface NewsContract {

    interface NewsPresenter extends BasePresenter {
        void refresh();

        void loadMore();
    }

    interface NewsView extends BaseView<NewsPresenter> {

        /**
         * page is the number the rows were loaded for, and hasNext says whether a further page
         * exists.
         */
        void showNewsList(int page, boolean hasNext, List<NewsItem> list);

        void showNews(News news);

        /**
         * NewsListPresenter hands the returned fragment to each news request.
         */
        BaseFragment getStateView();

        void showError(int page, String msg);
    }
}
