// Stand-in for the UCloud live SDK's UEasyStreaming (live publishing, not served; there is no
// camera, encoder or UCloud server here). It reports the publishing states to its listeners on the
// main thread, as the app reads them: resume starts the preview (1000); startRecording reports
// prepared (907) and started (260), then the elapsed seconds once a second (1006);
// stopRecording reports stopped (1009). No frame leaves this process.
package com.ucloud.live;

import android.os.Handler;
import android.os.Looper;

import com.ucloud.live.internal.api.EasyStreaming;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UEasyStreaming implements EasyStreaming {
    static final int STATE_STARTED = 260;
    static final int STATE_PREPARED = 907;
    static final int STATE_PREVIEW_STARTED = 1000;
    static final int STATE_RECORDING_TIME = 1006;
    static final int STATE_STOPPED = 1009;

    public static class Factory {
        private Factory() {
        }

        /**
         * The profile is ignored in this stub, so its encoding type, resolution, bitrates, frame
         * rate and stream settings change nothing in what is reported.
         */
        public static EasyStreaming newInstance(UStreamingProfile profile) {
            return new UEasyStreaming();
        }
    }

    private final List<UStreamingStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean previewing;
    private boolean recording;
    private long elapsedSeconds;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recording) {
                elapsedSeconds++;
                report(STATE_RECORDING_TIME, elapsedSeconds);
                handler.postDelayed(this, 1000L);
            }
        }
    };

    private UEasyStreaming() {
    }

    private void report(final int state, final Object extra) {
        for (UStreamingStateListener listener : listeners) {
            listener.onStateChanged(state, extra);
        }
    }

    private void post(final int state, final Object extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                report(state, extra);
            }
        });
    }

    @Override
    public void addListener(UStreamingStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void startRecording() {
        if (recording) {
            return;
        }
        recording = true;
        elapsedSeconds = 0;
        post(STATE_PREPARED, "prepared");
        post(STATE_STARTED, "started");
        handler.postDelayed(tick, 1000L);
    }

    @Override
    public void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(tick);
        post(STATE_STOPPED, "stopped");
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public void restart() {
        if (recording) {
            post(STATE_STARTED, "restarted");
        }
    }

    /**
     * This call and the three after it have empty bodies in this stub, so no camera is switched,
     * no flash toggled and no filter or filter level applied.
     */
    @Override
    public void switchCamera() {
    }

    @Override
    public void toggleFlashMode() {
    }

    @Override
    public void applyFilter(int filter) {
    }

    @Override
    public void applyFilterLevel(int level1, int level2, int level3, int level4) {
    }

    /**
     * A fixed value in this stub: always 0, whatever the network does.
     */
    @Override
    public int getNetworkUnstableStats() {
        return 0;
    }

    @Override
    public void onPause() {
        previewing = false;
    }

    @Override
    public void onResume() {
        if (!previewing) {
            previewing = true;
            post(STATE_PREVIEW_STARTED, "preview");
        }
    }

    @Override
    public void onDestroy() {
        recording = false;
        previewing = false;
        handler.removeCallbacks(tick);
        listeners.clear();
    }
}
