// Stand-in for the Hyphenate (Easemob) IM SDK's EMCallBack, which is not served: the result of an
// operation such as login or sending a message.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
