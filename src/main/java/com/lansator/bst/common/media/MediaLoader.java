/*
 * Queries the MediaStore for images or videos, newest first, into MediaBean lists, then groups
 * beans by parent folder and can narrow a list to videos. load only starts a LoadMediaTask with
 * this loader, the callback and the type; the query, grouping and filter methods are
 * package-private, and results come back through MediaLoadCallback. The single instance keeps no
 * state between calls.
 */
package com.lansator.bst.common.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.bst.common.selectMedia.bean.MediaGroup;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images and videos from the MediaStore in the background and groups them by
 * folder. The load type is 2 for videos, 4 for images and 6 for both.
 */
public final class MediaLoader {

    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_IMAGE = 4;
    public static final int TYPE_ALL = 6;

    /**
     * filterByType: only the videos, or every item.
     */
    public static final int FILTER_VIDEO = 1;
    /**
     * filterByType treats any value other than FILTER_VIDEO like this one and returns every item.
     */
    public static final int FILTER_ALL = 2;

    private static final MediaLoader INSTANCE = new MediaLoader();

    public interface MediaLoadCallback {
        void onLoaded(List<MediaBean> all, List<MediaGroup> groups);
    }

    private MediaLoader() {
    }

    public static MediaLoader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, int type, MediaLoadCallback callback) {
        // Only the application context reaches the task, so it holds no reference to the calling
        // Activity.
        new LoadMediaTask(this, callback, type, context.getApplicationContext()).execute();
    }

    List<MediaBean> loadImages(Context context) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaBean.TYPE_IMAGE,
                new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.DISPLAY_NAME},
                MediaStore.Images.Media.DATE_ADDED + " DESC");
    }

    List<MediaBean> loadVideos(Context context) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaBean.TYPE_VIDEO,
                new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DISPLAY_NAME,
                        MediaStore.Video.Media.DURATION},
                MediaStore.Video.Media.DATE_ADDED + " DESC");
    }

    /**
     * Reads columns by position: 0 is the file path, 1 the size, 2 the display name and, only when
     * a fourth column is asked for, 3 the duration, so reordering the projection arrays changes
     * what each field receives.
     */
    private List<MediaBean> query(Context context, android.net.Uri uri, int mediaType, String[] columns, String order) {
        List<MediaBean> result = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, columns, null, null, order);
        // A null cursor yields an empty list rather than an error.
        if (cursor == null) {
            return result;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows whose path is missing, or whose file no longer exists on disk, are skipped.
                if (path == null || !new File(path).exists()) {
                    continue;
                }
                // Images ask for three columns, so their duration is 0.
                long duration = columns.length > 3 ? cursor.getLong(3) : 0;
                result.add(new MediaBean(duration, cursor.getLong(1), cursor.getString(2), path, mediaType));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        return result;
    }

    /**
     * One album per folder, in the order the folders first appear.
     */
    List<MediaGroup> buildAlbum(List<MediaBean> media) {
        // The key is the parent folder's name alone, so folders with the same name at different
        // paths share one group, and a path with no parent goes under the empty name.
        Map<String, List<MediaBean>> folders = new LinkedHashMap<>();
        for (MediaBean bean : media) {
            File parent = new File(bean.getPath()).getParentFile();
            String name = parent == null ? "" : parent.getName();
            List<MediaBean> list = folders.get(name);
            if (list == null) {
                list = new ArrayList<>();
                folders.put(name, list);
            }
            list.add(bean);
        }
        List<MediaGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<MediaBean>> entry : folders.entrySet()) {
            groups.add(new MediaGroup(entry.getKey(), entry.getValue()));
        }
        return groups;
    }

    List<MediaBean> filterByType(List<MediaBean> media, int filter) {
        if (filter != FILTER_VIDEO) {
            // Returns a new list even when nothing is filtered, so callers may change it without
            // touching the input.
            return new ArrayList<>(media);
        }
        List<MediaBean> result = new ArrayList<>();
        for (MediaBean bean : media) {
            if (bean.getMediaType() == MediaBean.TYPE_VIDEO) {
                result.add(bean);
            }
        }
        return result;
    }
}
