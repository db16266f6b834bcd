package com.lansator.sportsapp.core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos on the phone, read once from MediaStore when created: id, path, name, duration and
 * size of each, newest first with {@link #DEFAULT_SORT}. Type 1 reads the shared (external)
 * videos, any other type the internal ones. No permission or no store gives an empty list.
 */
public class VideoQuery {
    public static final String DEFAULT_SORT = MediaStore.Video.Media.DATE_MODIFIED + " DESC";

    private static final String[] PROJECTION = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.SIZE
    };

    private final List<VideoRecord> records = new ArrayList<>();

    public VideoQuery(Context context, ContentResolver resolver, String sortOrder, int type) {
        Uri uri = type == 1 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.INTERNAL_CONTENT_URI;
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, PROJECTION, null, null, sortOrder);
            while (cursor != null && cursor.moveToNext()) {
                records.add(new VideoRecord(resolver, cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), cursor.getLong(4)));
            }
        } catch (SecurityException e) {
            AppLog.logInfo("VideoQuery", "no access to the videos: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public int getCount() {
        return records.size();
    }

    public VideoRecord getRecord(int index) {
        return records.get(index);
    }
}
