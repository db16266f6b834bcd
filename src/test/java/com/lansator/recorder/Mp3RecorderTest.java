/*
 * Runs Mp3Recorder against Robolectric's ShadowAudioRecord, writing to a file in the cache
 * directory, and records its start and stop callbacks in a list. The first test records once,
 * waits up to five seconds for the stop event while draining the main looper, and then checks that
 * the file exists. The second test makes each read take 50 ms and calls start2 straight after
 * stop. It then checks that exactly two stop events arrive.
 */
package com.lansator.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;

/** Recording from the microphone writes the audio file and reports start and stop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Mp3RecorderTest {

    @Test
    public void recordingWritesTheFileAndReportsStop() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.mp3");
        Mp3Recorder recorder = new Mp3Recorder(out);
        final List<String> events = new ArrayList<>();
        recorder.setListener(new Mp3Recorder.RecordListener() {
            public void onStart() {
                events.add("start");
            }

            public void onStop() {
                events.add("stop");
            }
        });
        // start2 must leave isRecording true as soon as it returns.
        recorder.start2();
        assertTrue(recorder.isRecording());
        // Lets the recording run for about 200 ms before it is stopped.
        Thread.sleep(200);
        recorder.stop();
        // The stop event arrives later, so the test polls for it until a five-second deadline,
        // draining the main looper each round to run posted callbacks.
        long deadline = System.currentTimeMillis() + 5000;
        while (!events.contains("stop") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Once stop has been reported, recording is over and the output file exists.
        assertFalse(recorder.isRecording());
        assertTrue(events.contains("stop"));
        assertTrue(out.exists());
    }

    /** A read returns only when its samples have come in, as on a device. */
    @Test
    public void startingAgainRightAfterAStopRecordsAndStopsBothTimes() throws Exception {
        // Each read sleeps 50 ms and then reports the whole requested buffer as filled; an
        // interrupt ends the read with 0 samples.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    return 0;
                }
                return sizeInShorts;
            }
        });
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "voice.mp3");
        Mp3Recorder recorder = new Mp3Recorder(out);
        final List<String> events = new ArrayList<>();
        recorder.setListener(new Mp3Recorder.RecordListener() {
            public void onStart() {
                events.add("start");
            }

            public void onStop() {
                events.add("stop");
            }
        });
        recorder.start2();
        Thread.sleep(200);
        recorder.stop();
        // Starting again straight after stop, while the first run may still be finishing, must
        // still leave the recorder recording.
        recorder.start2();
        assertTrue(recorder.isRecording());
        Thread.sleep(200);
        recorder.stop();
        long deadline = System.currentTimeMillis() + 5000;
        // Counts stop events instead of checking for one, since the first run's stop alone would
        // satisfy contains.
        while (Collections.frequency(events, "stop") < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(recorder.isRecording());
        // Exactly two stop events: one for each run.
        assertEquals(2, Collections.frequency(events, "stop"));
    }
}
