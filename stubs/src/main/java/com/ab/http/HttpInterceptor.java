// Stand-in for AndBase's com.ab.http.HttpInterceptor (not served by any registry): a hook that
// AbHttpUtil calls around each request. It is also an OkHttp interceptor, added to every call.
package com.ab.http;

import okhttp3.Interceptor;

public interface HttpInterceptor extends Interceptor {
    /** Called before a request is sent; true keeps it from being sent. */
    boolean onRequest(String url, AbRequestParams params);

    /**
     * Called with each answer's text before the listener sees it; isLogin tells whether the request
     * carried a member certificate ("cer"). True keeps the answer from the listener.
     */
    boolean onResponse(boolean isLogin, String response);
}
