package com.lansator.sportsapp.core;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

/**
 * One video of {@link VideoQuery}: its MediaStore id, path, name, duration in milliseconds and
 * size in bytes (the last two as text), and its thumbnail.
 */
public class VideoRecord {
    private final ContentResolver resolver;
    private final long id;
    private final String path;
    private final String name;
    private final long duration;
    private final long size;

    VideoRecord(ContentResolver resolver, long id, String path, String name, long duration, long size) {
        this.resolver = resolver;
        this.id = id;
        this.path = path;
        this.name = name;
        this.duration = duration;
        this.size = size;
    }

    public String getId() {
        return String.valueOf(id);
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getDuration() {
        return String.valueOf(duration);
    }

    public String getSize() {
        return String.valueOf(size);
    }

    /**
     * The store's thumbnail (the small one when micro), or the fallback when it has none.
     */
    public Bitmap getThumbnail(boolean micro, BitmapFactory.Options options, Bitmap fallback) {
        Bitmap bitmap = MediaStore.Video.Thumbnails.getThumbnail(resolver, id,
                micro ? MediaStore.Video.Thumbnails.MICRO_KIND : MediaStore.Video.Thumbnails.MINI_KIND, options);
        return bitmap != null ? bitmap : fallback;
    }
}
