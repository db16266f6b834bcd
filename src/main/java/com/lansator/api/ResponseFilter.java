/*
 * Returns true when it has handled the response, so the callback is skipped.
 */
package com.lansator.api;

public interface ResponseFilter {
    boolean handle(ApiRequestResponse2 response);
}
