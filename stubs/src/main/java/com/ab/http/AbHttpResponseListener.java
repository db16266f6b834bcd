// Stand-in for AndBase's com.ab.http.AbHttpResponseListener (not served by any registry): the base of
// the response listeners. AbHttpClient calls onStart, then onSuccess or onFailure, then onFinish, all
// on the main thread.
package com.ab.http;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

public abstract class AbHttpResponseListener {

    public void onStart() {
    }

    public void onFinish() {
    }

    public void onFailure(int statusCode, String content, Throwable error) {
    }

    /**
     * Runs on the request's thread for a 2xx answer and returns the call to make on the main
     * thread, or null when the interceptor kept the answer.
     */
    abstract Runnable read(AbHttpClient<?> client, Response response, boolean isLogin) throws Exception;

    /** The answer's text, or null when the interceptor keeps it from the listener. */
    static String readText(Response response, boolean isLogin) throws IOException {
        String content = response.body().string();
        HttpInterceptor interceptor = AbHttpUtil.sInterceptor;
        return interceptor != null && interceptor.onResponse(isLogin, content) ? null : content;
    }

    /** For an answer that is not 2xx (headers set) or a request that failed (headers null). */
    Runnable failure(final int statusCode, Headers headers, final String content, final Throwable error) {
        return new Runnable() {
            @Override
            public void run() {
                onFailure(statusCode, content, error);
            }
        };
    }

    static IOException httpError(Response response) {
        return new IOException("HTTP " + response.code() + " " + response.message());
    }
}
