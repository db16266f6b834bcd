/*
 * Gets each envelope, data or error, from the filtered subscription path.
 */
package com.lansator.api;

public interface ApiCallback<T> {

    void onResponse(ApiRequestResponse2<T> requestResponse);
}
