package com.lansator.api;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import e.a.z;

import g.H;
import g.L;

import j.x;

import java.util.concurrent.TimeUnit;

public class ApiUtils {
    /**
     * The fallback whenever no interceptor is passed. It is read when a client is built, not per
     * request.
     */
    private static H defaultInterceptor = new ProceedInterceptor();

    /**
     * Only clients built afterwards use the new value. The shared client keeps the interceptor it
     * was created with.
     */
    public static void setInterceptor(H defaultInterceptor) {
        ApiUtils.defaultInterceptor = defaultInterceptor;
    }

    private static L client;

    private static L getClient(Context context) {
        return getOrCreateClient(context, null);
    }

    /**
     * The timeout is in seconds and is applied to three builder settings. Stetho is added
     * separately from the main interceptor.
     */
    private static L buildClient(Context context, H inter, int timeout) {
        return new L.a_2()
                .a((long) timeout, TimeUnit.SECONDS)
                .d((long) timeout, TimeUnit.SECONDS)
                .c((long) timeout, TimeUnit.SECONDS)
                .a(inter == null ? defaultInterceptor : inter)
                .b(new StethoInterceptor())
                .a(new g.g_2(context.getCacheDir(), 10000L))
                .a();
    }

    /**
     * Built once. The first caller's context and interceptor decide the client, and later
     * arguments are ignored.
     */
    private static L getOrCreateClient(Context context, H inter) {
        //只创建一次，之后复用
        if (client == null) {
            // The shared client uses a 20 second timeout.
            client = buildClient(context, inter == null ? defaultInterceptor : inter, 20);
        }
        return client;
    }

    /**
     * A new instance is built on each call, but all of them share the single client.
     */
    private static x createRetrofit(Context context, ResponseParser responseParser, String baseUrl) {
        return new x.a_2()
                .a(getClient(context))
                .a(baseUrl)
                .a(new ApiConverterFactory(responseParser))
                .a(j.a.a.h_2.a())
                .a();
    }

    /**
     * Builds a new client for each call with its own timeout. The shared client is left unchanged.
     */
    public static x createRetrofitWithTimeout(Context context, ResponseParser responseParser, String baseUrl, int timeout) {
        return new x.a_2()
                .a(buildClient(context, null, timeout))
                .a(baseUrl)
                .a(new ApiConverterFactory(responseParser))
                .a(j.a.a.h_2.a())
                .a();
    }


    /**
     * 被订阅者订阅返回结果
     *
     * @param observable 被订阅者
     * @param callback   Consumer
     */
    public static <T> void subscribe(final Context context, z<T> observable, final ResultCallback<T> callback) {
        // Subscribes with no tag and no fragment.
        subscribeWithTag(context, observable, null, callback);
    }

    /**
     * @param context    上下文
     * @param observable 被订阅者
     * @param tag        标记
     * @param callback   Consumer
     */
    public static <T> void subscribeWithTag(final Context context, z<T> observable, Object tag, final ResultCallback<T> callback) {
        // Without a fragment, lifecycle binding only happens if the context is an
        // RxAppCompatActivity.
        subscribeWithLifecycle(context, null, observable, tag, callback);
    }

    /**
     * @param fragment   上下文
     * @param observable 被订阅者
     * @param callback   Consumer
     */
    public static <T> void subscribeFragment(Fragment fragment, z<T> observable, ResultCallback<T> callback) {
        subscribeFragmentWithTag(fragment, observable, null, callback);
    }

    /**
     * @param fragment   上下文
     * @param observable 被订阅者
     * @param tag        标记
     * @param callback   Consumer
     */
    public static <T> void subscribeFragmentWithTag(Fragment fragment, z<T> observable, Object tag, ResultCallback<T> callback) {
        // Uses the fragment's context, which is null when the fragment is not attached.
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
    public static <T> void subscribeWithLifecycle(Context context, Fragment fragment, z<T> observable, @Nullable Object tag, final ResultCallback<T> callback) {
        // With a null callback nothing is subscribed at all.
        if (callback == null) {
            return;
        }
        // ApiObserver ignores its subscription handle, and this method returns nothing to cancel.
        // Only the lifecycle transformer can end it.
        ApiObserver<T> apiObserver = new ApiObserver<>(callback, tag);
        c.k.a.f_2 lifecycleTransformer = null;
        if (context instanceof RxAppCompatActivity) {
            lifecycleTransformer = ((RxAppCompatActivity) context).a(c.k.a.a.a_2.DESTROY);
        }
        // The fragment checks run after the activity check. When several match, the last one wins.
        if (fragment != null && fragment instanceof com.trello.rxlifecycle2.components.support.c_2) {
            lifecycleTransformer = ((com.trello.rxlifecycle2.components.support.c_2) fragment).a(c.k.a.a.c_2.DESTROY);
        }
        if (fragment != null && fragment instanceof com.trello.rxlifecycle2.components.support.b_2) {
            lifecycleTransformer = ((com.trello.rxlifecycle2.components.support.b_2) fragment).a(c.k.a.a.c_2.DESTROY);
        }

        // The two branches differ only in whether the lifecycle transformer is applied.
        if (lifecycleTransformer != null) {
            observable.c(e.a.l.e_2.b())
                    .f(e.a.l.e_2.b())
                    .a(e.a.a.b.b_2.a())
                    .a(lifecycleTransformer)
                    .a(apiObserver);
        } else {
            observable.c(e.a.l.e_2.b())
                    .f(e.a.l.e_2.b())
                    .a(e.a.a.b.b_2.a())
                    .a(apiObserver);
        }
    }

    public static <T> T request(Context context, String baseUrl, ResponseParser responseParser, Class<T> api) {
        // Every call builds a new instance through createRetrofit.
        return createRetrofit(context, responseParser, baseUrl).a(api);
    }

    /**
     * 订阅被订阅者，返回可取消的订阅
     *
     * @param observable 被订阅者
     * @param callback   Consumer
     */
    public static <T> e.a.b.c_2 observe(z<T> observable, final ResultCallback<T> callback) {
        return observeWithTag(observable, null, callback);
    }

    /**
     * @param observable 被订阅者
     * @param tag        标记
     * @param callback   Consumer
     */
    public static <T> e.a.b.c_2 observeWithTag(z<T> observable, Object tag, final ResultCallback<T> callback) {
        // Returns a handle the caller can cancel. Unlike subscribeWithLifecycle, a null callback
        // still subscribes, and its results are dropped.
        return observable.c(e.a.l.e_2.b())
                .f(e.a.l.e_2.b())
                .a(e.a.a.b.b_2.a())
                .b(new SuccessConsumer(tag, callback), new ErrorConsumer(tag, callback));
    }


    /**
     * 订阅被订阅者，返回可取消的订阅，结果先交给过滤器处理
     *
     * @param observable 被订阅者
     */
    public static <T> e.a.b.c_2 observeWithFilter(z<ApiRequestResponse<T>> observable, final ResponseFilter filter, final ApiCallback<T> callback) {
        // The filter may be null. The callback may not.
        return observable.c(e.a.l.e_2.b())
                .f(e.a.l.e_2.b())
                .a(e.a.a.b.b_2.a())
                .b(new ResponseConsumer(filter, callback), new ResponseErrorConsumer(filter, callback));
    }
}
