/*
 * One shared instance keeps at most one record file open: start closes any open one through stop,
 * then opens a new file named by the time to the second, and stop appends its line and closes it.
 * Both methods are synchronized, so writer changes only under the instance's lock. setConfig must
 * be called before start.
 */
package com.evvevel.core;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes a record of each playback or publishing session (its start and stop times) to a file in
 * the folder set by {@link #setConfig(File)}.
 */
public class RecordManager {
    private static final String TAG = "RecordManager";
    private static final RecordManager instance = new RecordManager();
    private File folder;
    private Writer writer;

    public static RecordManager getInstance() {
        return instance;
    }

    public void setConfig(File folder) {
        this.folder = folder;
    }

    public synchronized void start() {
        stop();
        String now = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        try {
            folder.mkdirs();
            writer = new FileWriter(new File(folder, now + ".log"));
            writer.write("start " + now + "\n");
        } catch (IOException e) {
            Log.w(TAG, "record not started", e);
            // A null writer means no record is open, so a later stop does nothing.
            writer = null;
        }
    }

    public synchronized void stop() {
        if (writer == null) {
            return;
        }
        try {
            writer.write("stop " + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + "\n");
            writer.close();
        } catch (IOException e) {
            Log.w(TAG, "record not closed", e);
        }
        // The writer is cleared even after a failed write or close, so the next stop returns at
        // once.
        writer = null;
    }
}
