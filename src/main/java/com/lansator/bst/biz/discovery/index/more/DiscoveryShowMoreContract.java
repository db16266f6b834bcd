/*
 * Declares the view and presenter roles of the show-more list, and the ListPage value passed from
 * one to the other. A ListPage says whether the request succeeded, carries an error message, tells
 * whether it is the first page and whether more pages follow, and holds the rows to append.
 */
package com.lansator.bst.biz.discovery.index.more;

import android.content.Context;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;

import java.util.List;

/**
 * 发现更多列表Contract
 */

public interface DiscoveryShowMoreContract {
    class ListPage {
        boolean success;

        String message;

        /**
         * 是否为第一页
         */
        boolean refreshing;

        /**
         * Copied from the response's hasNext. When false, the fragment stops issuing load-more
         * requests.
         */
        boolean hasMore;

        /**
         * Mixed row objects: spacer data, list entities, or two-entity lists. Each is drawn by
         * whichever delegate registered in the fragment accepts it.
         */
        List<Object> items;

        public ListPage(boolean success, String message, boolean refreshing, boolean hasMore, List<Object> items) {
            this.success = success;
            this.message = message;
            this.refreshing = refreshing;
            this.hasMore = hasMore;
            this.items = items;
        }
    }

    interface DiscoveryShowMoreView extends BaseView<DiscoveryShowMorePresenter> {
        /**
         * 显示列表
         *
         * @param result 列表数据
         */
        void showResult(ListPage result);

        /**
         * 获取context
         *
         * @return context
         */
        Context getContext();
    }

    interface DiscoveryShowMorePresenter extends BasePresenter {
        /**
         * 刷新
         */
        void refresh();

        /**
         * 加载更多
         */
        void loadMore();

        /**
         * 释放资源
         */
        void onDetach();
    }
}
