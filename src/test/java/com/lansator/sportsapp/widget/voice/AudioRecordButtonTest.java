/*
 * Drives AudioRecordButton with synthetic touch events on Robolectric's main looper: a press, the
 * looper clock moved on by the hold time, then a release. The finish listener records each
 * reported length and file path. The recorder stops on its own thread, so each test polls the
 * looper until a path or a toast appears. A two-second hold must yield one existing file of about
 * two seconds. A 300 ms tap must yield no callback, the too-short toast and no files in the voice
 * cache directory.
 */
package com.lansator.sportsapp.widget.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Hold to talk: a held press hands the recording on, a tap under a second is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioRecordButtonTest {

    /**
     * Filled by the listener in call order, one entry in each list per reported recording.
     */
    private final List<Float> seconds = new ArrayList<>();
    private final List<String> paths = new ArrayList<>();

    private AudioRecordButton newButton() {
        AudioRecordButton button = new AudioRecordButton(RuntimeEnvironment.getApplication());
        button.setAudioRecordFinishListener(new AudioRecordButton.AudioRecordFinishListener() {
            @Override
            public void onAudioRecordFinished(float s, String path) {
                seconds.add(s);
                paths.add(path);
            }
        });
        return button;
    }

    private void hold(AudioRecordButton button, Duration duration) {
        // Read again after idleFor, because the looper clock has moved on, so the up event lies
        // the held duration after the down.
        long now = SystemClock.uptimeMillis();
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advances the main looper clock by the duration and runs whatever falls due meanwhile, in
        // place of a finger staying down.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        now = SystemClock.uptimeMillis();
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
    }

    /** Runs the main looper until the recorder has reported its stop (it stops on its own thread). */
    private void awaitStop() throws InterruptedException {
        // A wall-clock deadline, because the stopping thread runs in real time; on timeout the
        // method returns quietly and the assertions report the failure.
        long deadline = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!paths.isEmpty() || ShadowToast.getTextOfLatestToast() != null) {
                return;
            }
            Thread.sleep(20);
        }
    }

    @Test
    public void heldPressHandsOnTheRecording() throws Exception {
        hold(newButton(), Duration.ofSeconds(2));
        awaitStop();
        assertEquals(1, paths.size());
        // Allows 0.1 s either side of the 2 s hold.
        assertEquals(2f, seconds.get(0), 0.1f);
        assertTrue(new File(paths.get(0)).exists());
    }

    @Test
    public void tapUnderASecondIsDropped() throws Exception {
        hold(newButton(), Duration.ofMillis(300));
        awaitStop();
        assertTrue(paths.isEmpty());
        assertEquals("录音时间过短", ShadowToast.getTextOfLatestToast());
        // listFiles gives null when the voice directory does not exist, which counts as zero
        // files.
        File[] left = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice").listFiles();
        assertEquals(0, left == null ? 0 : left.length);
    }
}
