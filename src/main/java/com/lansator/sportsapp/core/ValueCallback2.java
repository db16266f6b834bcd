package com.lansator.sportsapp.core;

/**
 * Single-method callback that delivers one value of type T.
 */
public interface ValueCallback2<T> {
    public void onValue(final T value);
}
