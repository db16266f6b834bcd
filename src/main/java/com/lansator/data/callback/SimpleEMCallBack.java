package com.lansator.data.callback;

import com.hyphenate.EMCallBack;

/**
 * An IM callback for callers that only act on success; errors and progress are ignored.
 */
public abstract class SimpleEMCallBack implements EMCallBack {

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
