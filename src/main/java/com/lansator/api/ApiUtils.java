/*
 * Builds OkHttp clients and Retrofit services, and subscribes RxJava observables so that work runs
 * on the io scheduler and results arrive on the Android main thread. Two static fields are shared
 * by the whole process: the default interceptor and one cached client created on first use.
 * setInterceptor therefore affects that client only if it is called before the first request.
 * Results reach callers in three ways: an Observer tied to an activity or fragment lifecycle,
 * Consumers that return a Disposable, and a filtered path whose observable already emits
 * ApiRequestResponse2 envelopes.
 */
package com.lansator.api;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

public class ApiUtils {
    /**
     * ProceedInterceptor passes requests through unchanged, so every built client has an
     * application interceptor.
     */
    private static Interceptor defaultInterceptor = new ProceedInterceptor();

    /**
     * Clients built later read the new value, including each one from createRetrofitWithTimeout;
     * the cached client keeps whatever it was built with.
     */
    public static void setInterceptor(Interceptor defaultInterceptor) {
        ApiUtils.defaultInterceptor = defaultInterceptor;
    }

    /**
     * Created lazily, then reused by every Retrofit that createRetrofit and request build.
     */
    private static OkHttpClient client;

    private static OkHttpClient getClient(Context context) {
        return getOrCreateClient(context, null);
    }

    /**
     * All three timeouts share the same number of seconds. The application interceptor is inter,
     * or the current default when inter is null. Stetho is added as a network interceptor, and a
     * disk cache with a 10000-byte limit is placed in the context's cache directory.
     */
    private static OkHttpClient buildClient(Context context, Interceptor inter, int timeout) {
        return new OkHttpClient.Builder()
                .connectTimeout((long) timeout, TimeUnit.SECONDS)
                .readTimeout((long) timeout, TimeUnit.SECONDS)
                .writeTimeout((long) timeout, TimeUnit.SECONDS)
                .addInterceptor(inter == null ? defaultInterceptor : inter)
                .addNetworkInterceptor(new StethoInterceptor())
                .cache(new okhttp3.Cache(context.getCacheDir(), 10000L))
                .eventListener(new PooledSocketCheck())
                .build();
    }

    /**
     * After the first call, context and inter are ignored and the same 20-second client is
     * returned.
     */
    private static OkHttpClient getOrCreateClient(Context context, Interceptor inter) {
        //只创建一次，之后复用
        if (client == null) {
            client = buildClient(context, inter == null ? defaultInterceptor : inter, 20);
        }
        return client;
    }

    /**
     * Each call makes a new Retrofit and a new converter factory but shares the cached client.
     */
    private static Retrofit createRetrofit(Context context, ResponseParser responseParser, String baseUrl) {
        return new Retrofit.Builder()
                .client(getClient(context))
                .baseUrl(baseUrl)
                .addConverterFactory(new ApiConverterFactory(responseParser))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Builds a fresh client with its own connection pool on every call instead of using the cached
     * one.
     */
    public static Retrofit createRetrofitWithTimeout(Context context, ResponseParser responseParser, String baseUrl, int timeout) {
        return new Retrofit.Builder()
                .client(buildClient(context, null, timeout))
                .baseUrl(baseUrl)
                .addConverterFactory(new ApiConverterFactory(responseParser))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build();
    }


    /**
     * 被订阅者订阅返回结果
     *
     * @param observable 被订阅者
     * @param callback   Consumer
     */
    public static <T> void subscribe(final Context context, Observable<T> observable, final ResultCallback<T> callback) {
        subscribeWithTag(context, observable, null, callback);
    }

    /**
     * @param context    上下文
     * @param observable 被订阅者
     * @param tag        标记
     * @param callback   Consumer
     */
    public static <T> void subscribeWithTag(final Context context, Observable<T> observable, Object tag, final ResultCallback<T> callback) {
        subscribeWithLifecycle(context, null, observable, tag, callback);
    }

    /**
     * @param fragment   上下文
     * @param observable 被订阅者
     * @param callback   Consumer
     */
    public static <T> void subscribeFragment(Fragment fragment, Observable<T> observable, ResultCallback<T> callback) {
        subscribeFragmentWithTag(fragment, observable, null, callback);
    }

    /**
     * @param fragment   上下文
     * @param observable 被订阅者
     * @param tag        标记
     * @param callback   Consumer
     */
    public static <T> void subscribeFragmentWithTag(Fragment fragment, Observable<T> observable, Object tag, ResultCallback<T> callback) {
        subscribeWithLifecycle(fragment.getContext(), fragment, observable, tag, callback);
    }


    /**
     * 绑定Activity或Fragment的生命周期后订阅
     *
     * @param context    上下文
     * @param observable 被订阅者
     * @param tag        标记
     * @param callback   Consumer
     */
    public static <T> void subscribeWithLifecycle(Context context, Fragment fragment, Observable<T> observable, @Nullable Object tag, final ResultCallback<T> callback) {
        // With no callback the observable is never subscribed, so a cold Retrofit call is not even
        // sent.
        if (callback == null) {
            return;
        }
        ApiObserver<T> apiObserver = new ApiObserver<>(callback, tag);
        com.trello.rxlifecycle2.LifecycleTransformer lifecycleTransformer = null;
        // The activity binding is chosen first, then replaced when a fragment binding applies; a
        // fragment inside an RxAppCompatActivity is therefore cut off at the fragment's DESTROY.
        if (context instanceof RxAppCompatActivity) {
            lifecycleTransformer = ((RxAppCompatActivity) context).bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY);
        }
        if (fragment != null && fragment instanceof com.trello.rxlifecycle2.components.support.RxFragment) {
            lifecycleTransformer = ((com.trello.rxlifecycle2.components.support.RxFragment) fragment).bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY);
        }
        if (fragment != null && fragment instanceof com.trello.rxlifecycle2.components.support.RxDialogFragment) {
            lifecycleTransformer = ((com.trello.rxlifecycle2.components.support.RxDialogFragment) fragment).bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY);
        }

        // Without an Rx lifecycle component the subscription runs until the observable ends, and
        // nothing here can cancel it.
        if (lifecycleTransformer != null) {
            // The lifecycle transformer ends the stream at the bound DESTROY event, after which
            // the callback receives no result.
            observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(lifecycleTransformer)
                    .subscribe(apiObserver);
        } else {
            observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(apiObserver);
        }
    }

    /**
     * Builds a new Retrofit around the shared client on every call.
     */
    public static <T> T request(Context context, String baseUrl, ResponseParser responseParser, Class<T> api) {
        return createRetrofit(context, responseParser, baseUrl).create(api);
    }

    /**
     * 订阅被订阅者，返回可取消的订阅
     *
     * @param observable 被订阅者
     * @param callback   Consumer
     */
    public static <T> io.reactivex.disposables.Disposable observe(Observable<T> observable, final ResultCallback<T> callback) {
        return observeWithTag(observable, null, callback);
    }

    /**
     * @param observable 被订阅者
     * @param tag        标记
     * @param callback   Consumer
     */
    public static <T> io.reactivex.disposables.Disposable observeWithTag(Observable<T> observable, Object tag, final ResultCallback<T> callback) {
        // Unlike subscribeWithLifecycle, a null callback still subscribes; the consumers then just
        // skip delivery.
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SuccessConsumer(tag, callback), new ErrorConsumer(tag, callback));
    }


    /**
     * 订阅被订阅者，返回可取消的订阅，结果先交给过滤器处理
     *
     * @param observable 被订阅者
     */
    public static <T> io.reactivex.disposables.Disposable observeWithFilter(Observable<ApiRequestResponse2<T>> observable, final ResponseFilter filter, final ApiCallback<T> callback) {
        // Envelope failures reach the callback through ResponseConsumer, which builds the error
        // from code and status; transport and parse failures go through ResponseErrorConsumer. In
        // both cases the filter sees the response first.
        return observable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(filter, callback), new ResponseErrorConsumer(filter, callback));
    }
}
