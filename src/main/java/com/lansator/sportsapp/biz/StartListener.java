/*
 * Callback interface with the single method onStart, for start events.
 */
package com.lansator.sportsapp.biz;

public interface StartListener {
    void onStart();
}
