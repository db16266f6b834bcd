// Stand-in for AndBase's com.ab.http.AbJsonHttpResponseListener (not served by any registry): the
// answer's text goes through the caller's parseResponse on the request's thread, and the parsed value
// to onSuccess / onFailure with the answer's headers (org.apache.http.Header from httpcore).
package com.ab.http;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

public abstract class AbJsonHttpResponseListener<T> extends AbHttpResponseListener {

    public abstract void onSuccess(int statusCode, Header[] headers, T response);

    public abstract void onFailure(int statusCode, Header[] headers, Throwable error, T errorResponse);

    /** isFailure is true when rawResponse is the body of an answer that is not 2xx. */
    public abstract T parseResponse(String rawResponse, boolean isFailure) throws Throwable;

    @Override
    Runnable read(AbHttpClient<?> client, Response response, boolean isLogin) throws IOException {
        final String content = readText(response, isLogin);
        if (content == null) {
            return null;
        }
        final int statusCode = response.code();
        Headers headers = response.headers();
        final Header[] apacheHeaders = toApache(headers);
        final T parsed;
        try {
            parsed = parseResponse(content, false);
        } catch (final Throwable e) {
            return new Runnable() {
                @Override
                public void run() {
                    onFailure(statusCode, apacheHeaders, e, null);
                }
            };
        }
        return new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, apacheHeaders, parsed);
            }
        };
    }

    @Override
    Runnable failure(final int statusCode, Headers headers, String content, final Throwable error) {
        final Header[] apacheHeaders = toApache(headers);
        T parsed = null;
        if (content != null && content.length() > 0) {
            try {
                parsed = parseResponse(content, true);
            } catch (Throwable ignored) {
                // an error body that does not parse leaves errorResponse null
            }
        }
        final T errorResponse = parsed;
        return new Runnable() {
            @Override
            public void run() {
                onFailure(statusCode, apacheHeaders, error, errorResponse);
            }
        };
    }

    private static Header[] toApache(Headers headers) {
        if (headers == null) {
            return new Header[0];
        }
        Header[] result = new Header[headers.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new BasicHeader(headers.name(i), headers.value(i));
        }
        return result;
    }
}
