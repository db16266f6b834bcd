/*
 * Hands a local file to the UFileClient singleton and forwards its callbacks to the listener.
 * maxper gets the scaled total before the upload starts, postprogress gets the scaled uploaded
 * bytes on each onProcess, and isSuccess gets true on onSuccess or false on onFail.
 */
package com.lansator.sportsapp.core;

import org.json.JSONObject;

import java.io.File;

import cn.ucloud.ufilesdk.UFileClient;
import cn.ucloud.ufilesdk.UploadCallback;

/**
 * Uploads one file to the media bucket and reports progress and the outcome to its listener on
 * the main thread.
 */
public class UFileUploader {

    public interface UploadListener {
        void isSuccess(Boolean success);

        void maxper(int max);

        void postprogress(int progress);
    }

    private final UploadListener listener;

    public UFileUploader(UploadListener listener) {
        this.listener = listener;
    }

    public void startUpload(String fileName, final File file) {
        final long length = file.length();
        // The shift is the total's bit length minus 31, floored at 0, so the total fits in an int.
        // A 3,221,225,472-byte file (32 bits) gives shift 1 and a max of 1,610,612,736, while
        // files under 2 GiB and empty ones give 0. Progress uses the same shift, so its ratio to
        // max is kept.
        final int shift = Math.max(0, 64 - Long.numberOfLeadingZeros(length) - 31);
        listener.maxper((int) (length >> shift));
        UFileClient.getInstance().upload(file.getAbsolutePath(), fileName, new UploadCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                listener.isSuccess(true);
            }

            @Override
            public void onFail(JSONObject error) {
                listener.isSuccess(false);
            }

            @Override
            public void onProcess(long uploadedBytes) {
                listener.postprogress((int) (uploadedBytes >> shift));
            }
        });
    }
}
