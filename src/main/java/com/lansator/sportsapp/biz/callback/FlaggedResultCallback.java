/*
 * Callback for a result made of a size, a description and a boolean flag.
 */
package com.lansator.sportsapp.biz.callback;

public interface FlaggedResultCallback {
    void onResultWithFlag(int size, String desc, boolean flag);
}
