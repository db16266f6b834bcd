// Stand-in for the Hyphenate (Easemob) IM SDK's EMValueCallBack, which is not served: the result
// of an operation that yields a value, such as joining a chat room.
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int code, String error);
}
