/*
 * HTTP string response listener whose callbacks ignore the result, so the request it is attached
 * to has no visible effect on success or failure.
 */
package com.evvevel.play;

import com.ab.http.AbStringHttpResponseListener;

class EmptyResponseListener extends AbStringHttpResponseListener {
    final VideoActivity activity;

    EmptyResponseListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
    }

    @Override
    public void onFinish() {
        // Only the base class's finish handling runs.
        super.onFinish();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
    }
}
