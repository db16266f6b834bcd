package com.lansator.sportsapp.core;

/**
 * Told which entry of a list dialog was picked.
 */
public interface ResultCallback {
    void onResult(int index);
}
