/*
 * Callback for a result made of a size and a description.
 */
package com.lansator.sportsapp.biz.callback;

public interface ResultCallback {
    void onResult(int size, String desc);
}
