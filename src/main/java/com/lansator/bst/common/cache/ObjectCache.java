package com.lansator.bst.common.cache;

import android.content.Context;

import com.lansator.rx.scheduler.MainScheduler;

import e.a.z;

/**
 * Des: object 自动存取
 */
public class ObjectCache {
    private static final String CACHE_NAME = "object_cache";

    /**
     * Writes target to getFilesDir()/fileName; target must be Serializable, and failures are only
     * logged.
     */
    public static void save(Context context, Object target, String fileName) {
        z.a(new SaveObjectTask(target, context, fileName))
                .a(MainScheduler.a())
                .a(new SaveObserver());
    }

    /**
     * fileName must match the name that save used.
     */
    public static void load(Context context, String fileName, final LoadListener listener) {
        z.a(new LoadObjectTask(context, fileName))
                .a(MainScheduler.a())
                .a(new LoadObserver(listener));
    }

    public interface LoadListener {
        void onFailure();

        void onLoaded(Object target);
    }
}
