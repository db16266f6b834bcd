/*
 * Reads and writes the app's files: JPEG pictures in folders on external storage, copies,
 * deletions, picture-type sniffing and serialized objects in private storage. Each method opens
 * its own streams and closes them through close in a finally block. Failures are logged and turned
 * into null, false or "" rather than thrown, so callers must check the returned value.
 */
package com.lansator.sportsapp.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

/**
 * Files of the app on external storage: saved pictures, the cache, video thumbnails.
 */
public class FileUtil {

    /**
     * Resolved once when the class loads, from the external storage root. Every folder constant
     * ends in a slash, so file names can be appended directly.
     */
    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tiger/";
    public static final String IMAGE_DIR = ROOT + "images/";
    public static final String imageDir = IMAGE_DIR;
    public static final String CACHE_DIR = ROOT + "cache/";
    public static final String imageCacheDir = CACHE_DIR;
    public static final String THUMBNAIL_DIR = ROOT + "thumbnails/";

    /**
     * Writes the bitmap as JPEG to dir/name.jpg and returns the file (null when it cannot be
     * written).
     */
    public static File saveBitmap(Bitmap bitmap, String dir, String name) {
        File folder = new File(dir);
        // mkdirs also creates missing parents. A false result with the folder still absent means
        // it cannot be made, so nothing is written.
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        // The .jpg suffix is added here, so name must be given without one.
        File file = new File(folder, name + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            AppLog.logError("FileUtil", "saveBitmap", e);
            return null;
        } finally {
            // Runs on both the success and failure paths. close ignores a null stream, which is
            // the case when the FileOutputStream could not be opened.
            close(out);
        }
    }

    public static Bitmap decodeFile(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static boolean copyFile(File source, String targetPath) {
        InputStream in = null;
        OutputStream out = null;
        try {
            File target = new File(targetPath);
            // A bare file name has no parent, so there is no folder to create.
            if (target.getParentFile() != null) {
                target.getParentFile().mkdirs();
            }
            in = new FileInputStream(source);
            out = new FileOutputStream(target);
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of file. Copying goes in 8 KB chunks, e.g. a 20,000-byte file
            // takes reads of 8192, 8192 and 3616 bytes.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            AppLog.logError("FileUtil", "copyFile", e);
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    public static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            // Returns nothing either way, so callers cannot tell whether the file was removed.
            file.delete();
        }
    }

    /**
     * The picture format from the file's first bytes: "JPEG", "PNG", "GIF", "BMP", or "" when
     * unknown.
     */
    public static String getImageType(String path) {
        byte[] head = new byte[4];
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            // Files shorter than four bytes are reported as unknown before any signature is
            // compared.
            if (in.read(head) < 4) {
                return "";
            }
        } catch (IOException e) {
            return "";
        } finally {
            close(in);
        }
        // Masking with 0xFF turns the signed Java byte into 0..255 so it can equal values above
        // 127. The letters are compared directly because they are below 128.
        if ((head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8) {
            return "JPEG";
        } else if ((head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return "PNG";
        } else if (head[0] == 'G' && head[1] == 'I' && head[2] == 'F') {
            return "GIF";
        } else if (head[0] == 'B' && head[1] == 'M') {
            return "BMP";
        }
        return "";
    }

    /**
     * Serializes the object into the app's private file of that name.
     */
    public static void saveObject(Context context, Serializable object, String fileName) {
        ObjectOutputStream out = null;
        try {
            // MODE_PRIVATE replaces any existing file of that name.
            out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE));
            out.writeObject(object);
        } catch (IOException e) {
            AppLog.logError("FileUtil", "saveObject", e);
        } finally {
            close(out);
        }
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                // A failing close is swallowed so that one stream cannot stop the next from being
                // closed in the same finally block, as with copyFile's two streams.
                c.close();
            } catch (IOException e) {
                // nothing left to do
            }
        }
    }
}
