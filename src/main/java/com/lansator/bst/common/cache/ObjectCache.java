/*
 * Persists a serializable object to a file in app storage and reads it back. Each method wraps a
 * task in an Observable, applies the shared RxSchedulers setup and subscribes an observer. Callers
 * learn the outcome only through log lines on save, or through the LoadListener on load.
 */
package com.lansator.bst.common.cache;

import android.content.Context;


import io.reactivex.Observable;
import com.lansator.rx.RxSchedulers;

/**
 * Des: object 自动存取
 */
public class ObjectCache {
    private static final String CACHE_NAME = "object_cache";

    public static void save(Context context, Object target, String fileName) {
        Observable.create(new SaveObjectTask(target, context, fileName))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new SaveObserver());
    }

    public static void load(Context context, String fileName, final LoadListener listener) {
        Observable.create(new LoadObjectTask(context, fileName))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new LoadObserver(listener));
    }

    public interface LoadListener {
        void onFailure();

        void onLoaded(Object target);
    }
}
