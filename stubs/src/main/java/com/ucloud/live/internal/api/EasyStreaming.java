// Stand-in for the UCloud live SDK's EasyStreaming (live publishing, not served).
package com.ucloud.live.internal.api;

public interface EasyStreaming {
    enum UEncodingType { MEDIA_CODEC, MEDIA_X264 }

    interface UStreamingStateListener {
        void onStateChanged(int state, Object extra);
    }

    void addListener(UStreamingStateListener listener);

    void startRecording();

    void stopRecording();

    boolean isRecording();

    void restart();

    void switchCamera();

    void toggleFlashMode();

    void applyFilter(int filter);

    void applyFilterLevel(int level1, int level2, int level3, int level4);

    int getNetworkUnstableStats();

    void onPause();

    void onResume();

    void onDestroy();
}
