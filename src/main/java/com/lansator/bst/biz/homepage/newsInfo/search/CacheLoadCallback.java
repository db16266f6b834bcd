/*
 * Receives the result of loading the stored search-keyword cache and installs it on
 * SearchCacheManager. A successful load and a failed one both leave a non-null cache on the
 * manager.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import com.lansator.bst.common.cache.ObjectCache;
import com.lansator.bst.model.home.column.NewsSearchCache;

class CacheLoadCallback implements ObjectCache.LoadListener {
    final SearchCacheManager cacheManager;

    CacheLoadCallback(SearchCacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    @Override
    public void onLoaded(Object o) {
        // Anything that is not a NewsSearchCache, including null, falls back to an empty cache.
        if (o instanceof NewsSearchCache) {
            // 加载到历史关键字
            cacheManager.cache = (NewsSearchCache) o;
        } else {
            cacheManager.cache = new NewsSearchCache();
        }
    }

    @Override
    public void onFailure() {
        // 无历史关键字
        cacheManager.cache = new NewsSearchCache();
    }
}
