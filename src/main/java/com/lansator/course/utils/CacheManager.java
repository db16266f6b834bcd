/*
 * Adds up the bytes of every file under the internal and external cache folders, and deletes
 * everything inside them. Both public methods work through recursive helpers that treat a null or
 * missing folder as empty.
 */
package com.lansator.course.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheManager {

    /**
     * The cached bytes as text, such as "0.00MB" or "12.35MB".
     */
    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Bytes are divided by 1024 twice and shown with two decimals, so 12,950,000 bytes gives
        // "12.35MB". Locale.US keeps the decimal point a dot.
        return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
    }

    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // Only the folder's contents are removed; the cache folder itself stays.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // The subfolder is emptied first because File.delete does not remove a folder that
            // still holds files.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
