/*
 * Completes the activity's history load by installing the loaded NewsSearchCache, or a fresh empty
 * one when the result has another type or loading fails. It then asks the activity to redraw the
 * history section.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import com.lansator.bst.common.cache.ObjectCache;
import com.lansator.bst.model.home.column.NewsSearchCache;

class HistoryLoadCallback implements ObjectCache.LoadListener {
    final NewsSearchActivity activity;

    HistoryLoadCallback(NewsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoaded(Object o) {
        if (o instanceof NewsSearchCache) {
            activity.searchCache = (NewsSearchCache) o;
        } else {
            activity.searchCache = new NewsSearchCache();
        }
        activity.refreshHistory();
    }

    @Override
    public void onFailure() {
        activity.searchCache = new NewsSearchCache();
        activity.refreshHistory();
    }
}
