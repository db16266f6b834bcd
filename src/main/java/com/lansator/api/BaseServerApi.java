/*
 * Base for API classes that keeps every subscription it starts in one CompositeDisposable and
 * cancels them all when dispose or destroy runs. If the context is a LifecycleOwner, the object
 * registers itself so that ON_DESTROY calls destroy, which also unregisters it. Services come
 * either from ApiUtils, with a raw JSON parser or one the subclass passes, or from createService.
 * createService shares one static client across all instances and adds the caller's interceptor
 * for each service. Requests whose observable emits ApiRequestResponse2 go through the filtered
 * path.
 */
package com.lansator.api;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import io.reactivex.Observable;

public class BaseServerApi implements LifecycleObserver {
    private io.reactivex.disposables.CompositeDisposable disposables;
    private Context context;

    public BaseServerApi(Context context) {
        this.context = context;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Only a LifecycleOwner context disposes automatically; otherwise the owner has to call
        // destroy or dispose.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    protected  <T> T request(String baseUrl, Class<T> api) {
        // JsonResponseParser parses the body without envelope checks, so the interface methods
        // receive the full response as their result type.
        return ApiUtils.request(getContext(), baseUrl, new JsonResponseParser(), api);
    }

    public Context getContext() {
        return context;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        dispose();
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(this);
        }
    }

    protected <T> T requestWithParser(String baseUrl, ResponseParser responseParser, Class<T> api) {
        return ApiUtils.request(context, baseUrl, responseParser, api);
    }

    protected <T> void subscribe(Observable<T> observable, ResultCallback<T> callback) {
        subscribeWithTag(observable, null, callback);
    }

    protected <T> void subscribeWithTag(Observable<T> observable, Object tag, ResultCallback<T> callback) {
        // Results go through SuccessConsumer and ErrorConsumer rather than ApiObserver, so no
        // lifecycle transformer applies; the stored disposable is what ties the subscription to
        // this object.
        disposables.add(ApiUtils.observeWithTag(observable, tag, callback));
    }

    protected <T> void subscribeWithFilter(Observable<ApiRequestResponse2<T>> observable, ResponseFilter filter, ApiCallback<T> cb) {
        disposables.add(ApiUtils.observeWithFilter(observable, filter, cb));
    }


    public void dispose() {
        // A disposed CompositeDisposable disposes anything added later at once, so after this
        // every new subscription on this instance is cancelled immediately.
        disposables.dispose();
    }

    private static okhttp3.OkHttpClient serviceClient;

    /**
     * A Retrofit service on baseUrl whose requests pass through the interceptor, which adds the
     * caller's common parameters. The whole response is read into the method's result type,
     * such as the ApiRequestResponse2 envelope.
     */
    protected <S> S createService(String baseUrl, okhttp3.Interceptor interceptor, Class<S> service) {
        // The class lock makes concurrent first calls create a single shared client.
        synchronized (BaseServerApi.class) {
            if (serviceClient == null) {
                serviceClient = new okhttp3.OkHttpClient.Builder()
                        .connectTimeout(20, java.util.concurrent.TimeUnit.SECONDS)
                        .readTimeout(20, java.util.concurrent.TimeUnit.SECONDS)
                        .writeTimeout(20, java.util.concurrent.TimeUnit.SECONDS)
                        .eventListener(new PooledSocketCheck())
                        .build();
            }
        }
        // newBuilder keeps the shared client's connection pool and timeouts while each service
        // gets its own interceptor.
        return new retrofit2.Retrofit.Builder()
                .client(serviceClient.newBuilder().addInterceptor(interceptor).build())
                .baseUrl(baseUrl)
                .addConverterFactory(new ApiConverterFactory(new JsonResponseParser()))
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    protected <T> void request(Observable<ApiRequestResponse2<T>> observable, ApiCallback<T> callback) {
        subscribeWithFilter(observable, null, callback);
    }

    protected <T> void requestWith(Observable<ApiRequestResponse2<T>> observable, ResponseFilter filter, ApiCallback<T> callback) {
        subscribeWithFilter(observable, filter, callback);
    }
}
