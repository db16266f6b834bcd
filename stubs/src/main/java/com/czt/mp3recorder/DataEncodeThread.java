// Stand-in for Mp3Recorder's DataEncodeThread (com.czt.mp3recorder, not served by any registry): a
// HandlerThread that takes the recorder's PCM chunks (addTask), encodes them with LameUtil whenever
// AudioRecord reports progress on its handler, and on sendStopMessage writes what is left and closes
// the file. With the PCM stand-in LameUtil the file is a WAV (RIFF) file; its header is filled in at
// the end.
package com.czt.mp3recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.czt.mp3recorder.util.LameUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public class DataEncodeThread extends HandlerThread implements AudioRecord.OnRecordPositionUpdateListener {
    private static final int PROCESS_STOP = 1;
    private static final int WAV_HEADER_SIZE = 44;

    private final RandomAccessFile out;
    private final byte[] encodeBuffer;
    private final List<short[]> tasks = new ArrayList<>();
    private Handler handler;

    public DataEncodeThread(File file, int bufferSize) throws FileNotFoundException {
        super("DataEncodeThread");
        out = new RandomAccessFile(file, "rw");
        encodeBuffer = new byte[bufferSize * 4];
    }

    @Override
    public synchronized void start() {
        super.start();
        handler = new Handler(getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == PROCESS_STOP) {
                    finish();
                }
            }
        };
    }

    /** The handler AudioRecord reports on; valid after start(). */
    public Handler getHandler() {
        if (handler == null) {
            throw new IllegalStateException("start() first");
        }
        return handler;
    }

    /** Queues a copy of the first readSize samples. */
    public void addTask(short[] rawData, int readSize) {
        short[] copy = new short[readSize];
        System.arraycopy(rawData, 0, copy, 0, readSize);
        synchronized (tasks) {
            tasks.add(copy);
        }
    }

    /** Encodes what is queued, writes the header and closes the file, on this thread. */
    public void sendStopMessage() {
        getHandler().sendEmptyMessage(PROCESS_STOP);
    }

    @Override
    public void onMarkerReached(AudioRecord recorder) {
    }

    @Override
    public void onPeriodicNotification(AudioRecord recorder) {
        processData();
    }

    /** Encodes one queued chunk; false when none was queued. */
    private boolean processData() {
        short[] chunk;
        synchronized (tasks) {
            if (tasks.isEmpty()) {
                return false;
            }
            chunk = tasks.remove(0);
        }
        int size = LameUtil.encode(chunk, chunk, chunk.length, encodeBuffer);
        try {
            if (out.length() == 0) {
                out.write(new byte[WAV_HEADER_SIZE]);
            }
            if (size > 0) {
                out.write(encodeBuffer, 0, size);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    private void finish() {
        while (processData()) {
            // drain the queue
        }
        try {
            int flushed = LameUtil.flush(encodeBuffer);
            if (flushed > 0) {
                out.write(encodeBuffer, 0, flushed);
            }
            writeWavHeader();
            out.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            LameUtil.close();
            quit();
        }
    }

    private void writeWavHeader() throws IOException {
        long dataSize = Math.max(0, out.length() - WAV_HEADER_SIZE);
        int channels = Math.max(1, LameUtil.getChannels());
        int rate = LameUtil.getSampleRate();
        out.seek(0);
        out.writeBytes("RIFF");
        writeIntLE(36 + (int) dataSize);
        out.writeBytes("WAVEfmt ");
        writeIntLE(16);
        writeShortLE(1);
        writeShortLE(channels);
        writeIntLE(rate);
        writeIntLE(rate * channels * 2);
        writeShortLE(channels * 2);
        writeShortLE(16);
        out.writeBytes("data");
        writeIntLE((int) dataSize);
    }

    private void writeIntLE(int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)});
    }

    private void writeShortLE(int v) throws IOException {
        out.write(new byte[]{(byte) v, (byte) (v >> 8)});
    }
}
