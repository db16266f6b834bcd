/*
 * Records microphone audio into an MP3 file. start2 prepares an AudioRecord and an encoder thread,
 * then starts an AudioReadThread that fills the shared buffer, feeds the encoder and updates
 * volume. stop only clears the recording flag; the read thread does the teardown and reports
 * MSG_STOP through MessageHandler to the RecordListener.
 */
package com.lansator.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;

import com.czt.mp3recorder.DataEncodeThread;
import com.czt.mp3recorder.PCMFormat;
import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.ref.WeakReference;

public class Mp3Recorder {

    private static final int SAMPLE_RATE = 44100;

    private static final int CHANNEL_CONFIG = AudioFormat.CHANNEL_IN_MONO;

    private static final int MP3_QUALITY = 7;

    private static final int MP3_CHANNELS = 1;

    private static final int MP3_BITRATE = 32;

    /**
     * The buffer size is rounded up to a multiple of this many frames, and the AudioRecord
     * position notification period uses the same value.
     */
    private static final int FRAME_SIZE = 160;

    private static final int RECORD_SOURCE = MediaRecorder.AudioSource.MIC;

    private static final int MAX_VOLUME = 2000;


    static final int MSG_START = 17;

    static final int MSG_STOP = 18;

    private static final PCMFormat AUDIO_FORMAT = PCMFormat.PCM_16BIT;

    AudioRecord audioRecord = null;

    int bufferSize;

    short[] buffer;

    private File outputFile;

    /**
     * Written by the read thread after each read; read by getVolume and getCappedVolume.
     */
    int volume;

    /**
     * Cleared by stop; the read thread's loop ends on it and then tears everything down.
     */
    boolean recording = false;

    private RecordListener listener;

    DataEncodeThread encoder;

    private Thread readThread;

    public Mp3Recorder(File out) {

        outputFile = out;
    }

    private void prepare() throws IOException {
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_CONFIG,
                AUDIO_FORMAT.getAudioFormat());


        int bytesPerFrame = AUDIO_FORMAT.getBytesPerFrame();
        // Example: with a minimum buffer of 3584 bytes and 2 bytes per frame, frameSize is 1792;
        // 1792 % 160 is 32, so 128 frames are added to reach 1920, and bufferSize becomes 3840.
        int frameSize = bufferSize / bytesPerFrame ;
        if (frameSize % FRAME_SIZE != 0) {
            frameSize += (FRAME_SIZE - frameSize % FRAME_SIZE);
            bufferSize = frameSize * bytesPerFrame ;
        }

        audioRecord = new AudioRecord(RECORD_SOURCE, SAMPLE_RATE,
                CHANNEL_CONFIG, AUDIO_FORMAT.getAudioFormat(), bufferSize);
        buffer = new short[bufferSize];

        LameUtil.init(SAMPLE_RATE, MP3_CHANNELS, SAMPLE_RATE, MP3_BITRATE, MP3_QUALITY);

        try {
            encoder = new DataEncodeThread(outputFile, bufferSize);
        } catch (Exception e) {
            audioRecord.release();
            audioRecord = null;
            throw e;
        }
        encoder.start();
        audioRecord.setRecordPositionUpdateListener(encoder, encoder.getHandler());
        audioRecord.setPositionNotificationPeriod(FRAME_SIZE);
    }

    public int getVolume() {
        return volume;
    }

    /**
     * 获取不超过最大值的音量
     * @return 音量，最大为 MAX_VOLUME
     */
    public int getCappedVolume() {
        // Example: a volume of 3500 returns 2000, while 1200 returns 1200.
        return (volume < MAX_VOLUME) ? volume : MAX_VOLUME;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * A call while already recording returns without effect.
     */
    public void start2() throws IOException {
        if (recording) {
            return;
        }
        // After a stop the previous read thread may still be in its last read; it and then its
        // encoder release that recording's AudioRecord and encoder, so both end before new ones
        // are made.
        if (readThread != null) {
            try {
                readThread.join();
                encoder.join();
            } catch (InterruptedException e) {
                throw new InterruptedIOException();
            }
        }
        recording = true;
        try {
            prepare();
        } catch (IOException e) {
            recording = false;
            throw e;
        }
        audioRecord.startRecording();
        // The handler binds to the calling thread's Looper, so start2 must run on a thread that
        // has one, and listener callbacks arrive on that thread.
        final MessageHandler handler = new MessageHandler(this);
        readThread = new AudioReadThread(this, handler);
        readThread.start();
    }

    /**
     * Returns at once; the AudioRecord and encoder are released later on the read thread, and
     * onStop follows.
     */
    public void stop() {
        recording = false;
    }

    public int getMaxVolume(){
        return MAX_VOLUME;
    }

    public void setListener(RecordListener listener) {
        this.listener = listener;
    }

    static class MessageHandler extends Handler {

        /**
         * Held weakly so that pending messages do not keep the recorder alive; if it has been
         * collected or has no listener, the message is dropped.
         */
        private WeakReference<Mp3Recorder> recorderRef;

        public MessageHandler(Mp3Recorder recorder) {
            this.recorderRef = new WeakReference<>(recorder);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (recorderRef == null) {
                return;
            }
            Mp3Recorder recorder = this.recorderRef.get();
            if (recorder == null || recorder.listener == null) {
                return;
            }

            switch (msg.what){
                case MSG_START:
                    recorder.listener.onStart();

                    break;

                case MSG_STOP:
                    recorder.listener.onStop();
                    break;
            }
        }
    }

    public interface RecordListener {
        void onStart();
        void onStop();
    }


}
