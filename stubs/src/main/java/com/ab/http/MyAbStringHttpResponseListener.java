// Stand-in for AndBase's com.ab.http.MyAbStringHttpResponseListener (not served by any registry): reads
// the answer with Gson into the class given to AbHttpUtil.get(url, listener, class) and hands the
// object to onSuccess(statusCode, Object); without a class the text itself is handed on. An answer
// that does not parse goes to onFailure.
package com.ab.http;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

public class MyAbStringHttpResponseListener extends AbStringHttpResponseListener {
    Class<?> resultClass;

    public void onSuccess(int statusCode, Object content) {
    }

    @Override
    Runnable read(AbHttpClient<?> client, Response response, boolean isLogin) throws IOException {
        final String content = readText(response, isLogin);
        if (content == null) {
            return null;
        }
        final int statusCode = response.code();
        Headers headers = response.headers();
        final Object result;
        try {
            result = resultClass == null ? content : new Gson().fromJson(content, resultClass);
        } catch (RuntimeException e) {
            return failure(statusCode, headers, content, e);
        }
        return new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, result);
            }
        };
    }
}
