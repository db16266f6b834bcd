/*
 * Receives one envelope per item or error, carrying the caller's tag.
 */
package com.lansator.api;

public interface ResultCallback<T> {
    void onResult(ApiRequestResponse2<T> requestResponse);
}
