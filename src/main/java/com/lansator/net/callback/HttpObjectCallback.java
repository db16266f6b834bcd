package com.lansator.net.callback;

import android.content.Context;

import com.ab.http.MyAbStringHttpResponseListener;

/**
 * Response listener of an AbHttpUtil request that gets the answer as an object of the class the
 * request names; the screen it works for is kept as its context.
 */
public class HttpObjectCallback extends MyAbStringHttpResponseListener {
    protected final Context context;

    public HttpObjectCallback(Context context) {
        this.context = context;
    }
}
