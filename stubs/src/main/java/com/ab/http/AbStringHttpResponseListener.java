// Stand-in for AndBase's com.ab.http.AbStringHttpResponseListener (not served by any registry): hands
// the answer's text to onSuccess(statusCode, content) on the main thread.
package com.ab.http;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Response;

public class AbStringHttpResponseListener extends AbHttpResponseListener {

    public void onSuccess(int statusCode, String content) {
    }

    @Override
    Runnable read(AbHttpClient<?> client, Response response, boolean isLogin) throws IOException {
        final String content = readText(response, isLogin);
        if (content == null) {
            return null;
        }
        final int statusCode = response.code();
        Headers headers = response.headers();
        return new Runnable() {
            @Override
            public void run() {
                onSuccess(statusCode, content);
            }
        };
    }
}
