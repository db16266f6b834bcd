package com.lansator.course.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where images the user saves go: the course folder of the shared pictures directory.
 */
public class StorageUtils {

    /**
     * A new, not yet written file there, named by the time, with the suffix (such as ".jpg").
     */
    public static File createFile(String suffix) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "course");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, System.currentTimeMillis() + suffix);
    }
}
