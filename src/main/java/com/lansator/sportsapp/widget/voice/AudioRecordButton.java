/*
 * Records one mp3 per press: a down touch creates a Take and starts an Mp3Recorder on a new cache
 * file, moves set the take's cancel flag, and up, cancel or the one-minute timer stop it. The
 * recorder's stop callback then judges that same Take, deleting its file or passing it to the
 * listener. A non-null recorder field marks a recording in progress.
 */
package com.lansator.sportsapp.widget.voice;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import com.lansator.recorder.Mp3Recorder;

import java.io.File;
import java.io.IOException;

/**
 * Hold to talk: pressing records the microphone into an mp3 file, releasing hands the seconds and
 * the file to the listener. Sliding the finger up before releasing cancels; a recording under a
 * second is dropped, and one reaching a minute ends by itself.
 */
public class AudioRecordButton extends AppCompatButton {

    /**
     * seconds is the measured length over 1000, so 2500 ms arrives as 2.5; path is the mp3 file's
     * absolute path.
     */
    public interface AudioRecordFinishListener {
        void onAudioRecordFinished(float seconds, String path);
    }

    private static final long MIN_MILLIS = 1000;
    private static final long MAX_MILLIS = 60 * 1000;
    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";
    private static final String TEXT_CANCEL = "松开手指，取消发送";

    /**
     * In pixels: 50 times the screen density, e.g. 150 px at density 3.
     */
    private final float cancelDistance;
    private AudioRecordFinishListener listener;
    private Mp3Recorder recorder;
    /** The recording under way; its outcome is read when the recorder reports its stop. */
    private Take take;

    /**
     * Posted when a recording starts and removed on every stop, so it fires only if the finger is
     * still down after MAX_MILLIS.
     */
    private final Runnable maxLengthReached = new Runnable() {
        @Override
        public void run() {
            stopRecording();
        }
    };

    public AudioRecordButton(Context context) {
        this(context, null);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        cancelDistance = 50 * getResources().getDisplayMetrics().density;
        setText(TEXT_NORMAL);
    }

    public void setAudioRecordFinishListener(AudioRecordFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recorder != null) {
                    // Y is relative to the button's top, so the take is canceled only while the
                    // finger is more than cancelDistance above it; sliding back down clears the
                    // flag again.
                    take.canceled = event.getY() < -cancelDistance;
                    setText(take.canceled ? TEXT_CANCEL : TEXT_RECORDING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (event.getAction() == MotionEvent.ACTION_CANCEL && take != null) {
                    take.canceled = true;
                }
                stopRecording();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void startRecording() {
        if (recorder != null) {
            return;
        }
        File dir = new File(getContext().getCacheDir(), "voice");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // startTime is read when this Take is built, just before the recorder starts, and the file
        // is named by the current wall-clock millisecond.
        final Take current = new Take(new File(dir, System.currentTimeMillis() + ".mp3"));
        Mp3Recorder mp3Recorder = new Mp3Recorder(current.file);
        mp3Recorder.setListener(new Mp3Recorder.RecordListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop() {
                // Bound to this take rather than the field, so the outcome is judged from the take
                // that was recording even if the field changes later.
                onRecordingStopped(current);
            }
        });
        try {
            mp3Recorder.start2();
        } catch (IOException | RuntimeException e) {
            Toast.makeText(getContext(), "录音失败，请检查录音权限", Toast.LENGTH_SHORT).show();
            // recorder stays null, so later moves change nothing and the finger-up only resets the
            // text.
            return;
        }
        recorder = mp3Recorder;
        take = current;
        setText(TEXT_RECORDING);
        postDelayed(maxLengthReached, MAX_MILLIS);
    }

    private void stopRecording() {
        // After the timer has stopped a recording, the later finger-up comes here, finds recorder
        // null and only resets the text.
        removeCallbacks(maxLengthReached);
        setText(TEXT_NORMAL);
        if (recorder == null) {
            return;
        }
        // Measured before recorder.stop so millis is set before the stop callback reads it; e.g. a
        // take stopped 800 ms after it was built counts as too short.
        take.millis = SystemClock.uptimeMillis() - take.startTime;
        recorder.stop();
        recorder = null;
    }

    /** The file is complete once the recorder reports its stop. */
    private void onRecordingStopped(Take recorded) {
        // A cancel wins over the length check, so a canceled short take is deleted without the
        // too-short toast.
        if (recorded.canceled || recorded.millis < MIN_MILLIS) {
            if (!recorded.canceled) {
                Toast.makeText(getContext(), "录音时间过短", Toast.LENGTH_SHORT).show();
            }
            recorded.file.delete();
            return;
        }
        if (listener != null) {
            listener.onAudioRecordFinished(recorded.millis / 1000f, recorded.file.getAbsolutePath());
        }
    }

    private static class Take {
        final File file;
        final long startTime = SystemClock.uptimeMillis();
        long millis;
        boolean canceled;

        Take(File file) {
            this.file = file;
        }
    }
}
