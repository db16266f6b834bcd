/*
 * Interceptor that forwards each request unchanged; ApiUtils uses it when no interceptor is set.
 */
package com.lansator.api;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

final class ProceedInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
