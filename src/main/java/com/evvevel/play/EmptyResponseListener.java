package com.evvevel.play;

import com.ab.http.AbStringHttpResponseListener;

/**
 * Handler for requests whose result is not needed. Success and failure are both ignored, and only
 * the base onFinish runs.
 */
class EmptyResponseListener extends AbStringHttpResponseListener {
    final VideoActivity activity;

    EmptyResponseListener(VideoActivity VideoActivity) {
        this.activity = VideoActivity;
    }

    @Override
    public void onFailure(int i, String str, Throwable th) {
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onSuccess(int i, String str) {
    }
}
