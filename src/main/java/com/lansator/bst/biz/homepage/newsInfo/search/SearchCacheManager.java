/*
 * Keeps one shared NewsSearchCache of search keywords and loads it through ObjectCache under its
 * own key. It writes the whole cache back after each add or clear. CacheLoadCallback replaces the
 * cache field when loading finishes.
 */
package com.lansator.bst.biz.homepage.newsInfo.search;

import android.content.Context;

import com.lansator.bst.common.cache.ObjectCache;
import com.lansator.bst.model.home.column.NewsSearchCache;

import java.util.List;

/**
 * Description: 搜索关键字缓存管理器
 */

public class SearchCacheManager {
    private static final String CACHE_KEY = "news_search_cache";
    /**
     * volatile together with the double check in getInstance lets threads see a fully built
     * instance without locking on every call.
     */
    private static volatile SearchCacheManager instance;

    NewsSearchCache cache;

    public SearchCacheManager(Context context) {
        loadCache(context);
    }

    /**
     * Only the first call's context is used to load the cache; later calls return the existing
     * instance. The constructor is also public, so shared state holds only when callers go through
     * this method.
     */
    public static SearchCacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SearchCacheManager.class) {
                if (instance == null) {
                    instance = new SearchCacheManager(context);
                }
            }
        }
        return instance;
    }

    public void loadCache(Context context) {
        // A cache that already holds entries is kept, so repeat calls do not reload. Otherwise an
        // empty cache is used until the load callback replaces it.
        if (cache != null && cache.count() > 0) return;

        cache = new NewsSearchCache();
        ObjectCache.load(context, CACHE_KEY, new CacheLoadCallback(this));
    }

    public List<String> getHistoryKeys() {
        return cache.getAllKey();
    }

    public void addKeyword(Context context, String keyword) {
        if (cache == null) return;

        cache.putCache(keyword);
        ObjectCache.save(context, cache, CACHE_KEY);
    }

    public void clearKeywords(Context context) {
        if (cache == null) return;

        cache.clearAll();
        ObjectCache.save(context, cache, CACHE_KEY);
    }
}
