/*
 * Sends each request asynchronously through one lazily built OkHttp client and answers through the
 * caller's ApiCallback on the main thread, tagged with the caller's id. The get and post overloads
 * first turn RequestParams into a query or form body, then meet in execute(). Every failure path
 * ends in deliverFailure, which posts onFailure through the main-thread handler. Calls cancelled
 * with cancel(tag) report nothing at all.
 */
package com.lansator.api.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lansator.api.ApiError;
import com.lansator.api.ApiLog;
import com.lansator.api.PooledSocketCheck;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the old-style requests: GET with the params as query or POST with them as a form, over one
 * shared OkHttp client. The body is parsed with Gson into the given Type (or handed on as text when
 * the Type is null) on the background thread, and the callback runs on the main thread with the
 * caller's id. The tag marks requests for cancel(tag).
 */
public class RequestSender {
    /**
     * Created on the first getInstance() call; getInstance is synchronized so that concurrent
     * first calls still share one sender.
     */
    private static RequestSender instance;

    private final Gson gson = new Gson();
    /**
     * Every callback is posted through this handler, so callers may touch views even though OkHttp
     * reports on its own threads.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Built once, by the first request that reaches getClient. The Context of that first request
     * decides whether there is a disk cache; contexts passed later are ignored.
     */
    private OkHttpClient client;

    public static synchronized RequestSender getInstance() {
        if (instance == null) {
            instance = new RequestSender();
        }
        return instance;
    }

    /**
     * Synchronized so that two first requests racing cannot build two clients with separate pools
     * and caches. A null context leaves the client without a cache for good.
     */
    private synchronized OkHttpClient getClient(Context context) {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .eventListener(new PooledSocketCheck());
            if (context != null) {
                // Cache size is 10 * 1024 * 1024 = 10,485,760 bytes, kept in the app's cache
                // directory.
                builder.cache(new Cache(context.getCacheDir(), 10 * 1024 * 1024L));
            }
            client = builder.build();
        }
        return client;
    }

    public <T> void get(Context context, long id, Object tag, String url, RequestParams params, Type type, ApiCallback<T> callback) {
        get(context, id, tag, url, params, type, true, callback);
    }

    /**
     * @param cache false makes the request skip the HTTP cache and go to the network
     */
    public <T> void get(Context context, long id, Object tag, String url, RequestParams params, Type type, boolean cache, ApiCallback<T> callback) {
        // parse returns null for a malformed URL, so the caller gets onFailure with error
        // "IOException" and no request is sent.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            fail(id, callback, new IOException("bad url: " + url));
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        execute(context, id, newRequest(tag, cache).url(urlBuilder.build()).build(), type, callback);
    }

    public <T> void post(Context context, long id, Object tag, String url, RequestParams params, Type type, ApiCallback<T> callback) {
        post(context, id, tag, url, params, type, true, callback);
    }

    public <T> void post(Context context, long id, Object tag, String url, RequestParams params, Type type, boolean cache, ApiCallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.getParams().entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder builder = newRequest(tag, cache);
        try {
            // url(String) throws IllegalArgumentException on a malformed URL. It is caught so the
            // error reaches the callback as "IllegalArgumentException" and does not throw into the
            // caller.
            builder.url(url);
        } catch (IllegalArgumentException e) {
            fail(id, callback, e);
            return;
        }
        execute(context, id, builder.post(form.build()).build(), type, callback);
    }

    public <T> void postWithCache(Context context, long id, Object tag, String url, RequestParams params, Type type, boolean cache, ApiCallback<T> callback) {
        post(context, id, tag, url, params, type, cache, callback);
    }

    /**
     * A GET: the query of the url and params.
     */
    public <T> void send(Context context, long id, Object tag, String url, RequestParams params, Type type, ApiCallback<T> callback) {
        get(context, id, tag, url, params, type, callback);
    }

    public <T> void request(Context context, long id, Object tag, String url, RequestParams params, Type type, boolean cache, ApiCallback<T> callback) {
        get(context, id, tag, url, params, type, cache, callback);
    }

    /**
     * Cancels the waiting and running requests sent with this tag; their callbacks are not called.
     */
    public void cancel(Object tag) {
        // A null client means no request has been sent yet, so nothing can be waiting.
        if (client == null || tag == null) {
            return;
        }
        // Queued calls have not started yet, so they are not in runningCalls and must be checked
        // separately.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    private static Request.Builder newRequest(Object tag, boolean cache) {
        Request.Builder builder = new Request.Builder().tag(tag);
        // With cache true the default policy applies, so a fresh cached response may answer
        // without the network.
        if (!cache) {
            builder.cacheControl(CacheControl.FORCE_NETWORK);
        }
        return builder;
    }

    private <T> void execute(Context context, final long id, Request request, final Type type, final ApiCallback<T> callback) {
        ApiLog.info("request--->" + request.url());
        // The Callback methods below run on OkHttp's dispatcher threads, not the main thread.
        getClient(context).newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Cancelling a call makes OkHttp report it here as a failure; the check keeps
                // cancel(tag) silent.
                if (!call.isCanceled()) {
                    fail(id, callback, e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        if (!call.isCanceled()) {
                            // The error string is the HTTP status, for example "500" for a server
                            // error.
                            deliverFailure(id, callback, String.valueOf(response.code()), new ApiError(new retrofit2.HttpException(
                                    retrofit2.Response.error(response.body(), response))).getErrorMessage());
                        }
                        return;
                    }
                    final String body = response.body().string();
                    ApiLog.info("response--->" + body);
                    // With a null type the body text is cast unchecked to T, so the caller's
                    // callback must expect a String. Gson yields null for an empty body, which is
                    // handled next.
                    final T data = type == null ? (T) body : gson.<T>fromJson(body, type);
                    if (data == null) {
                        if (!call.isCanceled()) {
                            // Reported with error "empty", so callers can tell an empty body from
                            // a network or HTTP error.
                            deliverFailure(id, callback, "empty", new ApiError(new com.google.gson.JsonParseException("empty body")).getErrorMessage());
                        }
                        return;
                    }
                    if (callback != null && !call.isCanceled()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(id, data, body);
                            }
                        });
                    }
                } catch (Exception e) {
                    // Gson parse errors and body read errors land here and are reported by their
                    // exception class name.
                    if (!call.isCanceled()) {
                        fail(id, callback, e);
                    }
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early returns.
                    response.close();
                }
            }
        });
    }

    private <T> void fail(long id, ApiCallback<T> callback, Exception e) {
        ApiLog.error("response error ---> " + e.getMessage(), e);
        // The error string is the exception's simple class name, for example
        // "SocketTimeoutException".
        deliverFailure(id, callback, e.getClass().getSimpleName(), new ApiError(e).getErrorMessage());
    }

    private <T> void deliverFailure(final long id, final ApiCallback<T> callback, final String error, final String message) {
        // With no callback a failure is only logged.
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(id, error, message);
            }
        });
    }
}
