/*
 * Process-wide record of the recommendation ids the user has read, backed by a ViewedIdSet saved
 * through ObjectCache. Construction starts an asynchronous load, and cache stays null until
 * IdCacheLoadListener assigns it. Until then isRead answers false and markRead does nothing.
 */
package com.lansator.bst.common.cache;

import android.content.Context;
import android.text.TextUtils;

import com.lansator.sportsapp.model.home.TjListItem;

import java.util.List;

public class TjAnalysisCache {
    private static final String CACHE_KEY = "tj_analysis_id_cache";
    private static volatile TjAnalysisCache instance;

    // 已经阅读的推荐id
    ViewedIdSet cache;

    public TjAnalysisCache(Context context) {
        // 加载缓存
        reload(context);
    }

    public void reload(Context context) {
        // A non-empty set already in memory is kept; otherwise the file is loaded again and the
        // listener replaces cache.
        if (cache != null && cache.count() > 0) {
            return;
        }
        ObjectCache.load(context, CACHE_KEY, new IdCacheLoadListener(this));
    }

    /**
     * The context is used only by the call that creates the instance.
     */
    public static TjAnalysisCache getInstance(Context context) {
        if (instance == null) {
            synchronized (TjAnalysisCache.class) {
                if (instance == null) {
                    instance = new TjAnalysisCache(context);
                }
            }
        }
        return instance;
    }

    public void checkAll(List<TjListItem> items) {
        for (TjListItem item : items) {
            isRead(item);
        }
    }

    public boolean isRead(TjListItem item) {
        if (cache == null) {
            return false;
        }
        // Only items whose status is "0" are looked up; an item with any other status counts as
        // unread.
        if (TextUtils.equals(item.getStatus(), "0")) {
            String id = item.getId();
            return cache.contains(id);
        }
        return false;
    }

    public void markRead(Context context, TjListItem item) {
        if (cache == null) {
            return;
        }
        String id = item.getId();
        // The whole set is written to the file again after each added id.
        cache.add(context, id);
        // 持久化
        ObjectCache.save(context, cache, CACHE_KEY);
    }
}
