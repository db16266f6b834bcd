package com.lansator.api;

import g.H;
import g.U;

import java.io.IOException;

/**
 * The interceptor ApiUtils uses when none is set or passed in.
 */
final class ProceedInterceptor implements H {
    @Override
    public U intercept(H.a_2 chain) throws IOException {
        return chain.a(chain.D());
    }
}
