// Stand-in for AndBase's com.ab.http.AbHttpUtil (not served by any registry): the app's entry to
// AbHttpClient (OkHttp on a background thread, listeners on the main thread), with the process-wide
// interceptor that the application installs.
package com.ab.http;

import android.content.Context;

public class AbHttpUtil<T> extends AbHttpClient<T> {
    /** Sees every request's parameters and answer; set once by the application. */
    public static HttpInterceptor sInterceptor;

    private static AbHttpUtil<?> instance;

    public AbHttpUtil(Context context) {
        super(context);
    }

    /** One shared instance for the application. */
    public static synchronized AbHttpUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AbHttpUtil<Object>(context.getApplicationContext());
        }
        return instance;
    }
}
