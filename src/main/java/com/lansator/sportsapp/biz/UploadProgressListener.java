/*
 * Writes the remaining count reported by the length watcher into numberTv next to the limit; for
 * example, remain 30 and maxCount 100 give "30/100".
 */
package com.lansator.sportsapp.biz;

import com.lansator.sportsapp.core.MaxLengthTextWatcher;

class UploadProgressListener implements MaxLengthTextWatcher.MaxLengthListener {
    final UploadPhotoActivity activity;

    UploadProgressListener(UploadPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemainChanged(int remain) {
        activity.numberTv.setText(remain + "/" + activity.maxCount);
    }
}
