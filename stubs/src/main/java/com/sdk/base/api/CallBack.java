// Stand-in for the carrier one-key login SDK's CallBack (com.sdk.base, not served).
package com.sdk.base.api;

public interface CallBack<T> {
    void onSuccess(int code, String message, int status, T result, String traceId);

    void onFailed(int code, int status, String message);
}
