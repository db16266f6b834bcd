package com.lansator.sportsapp.core;

import com.lansator.sportsapp.model.UploadBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The uploads the user started in this run of the app (a video, or a picture post), by media type
 * ("1" video, "3" pictures). Adding one starts its upload; the upload lists show them above the
 * media already on the server, each once (by its key name).
 */
public final class UploadCacheManager {

    public static final int MEDIA_VIDEO = 1;
    public static final int MEDIA_PHOTOS = 3;

    private static final UploadCacheManager INSTANCE = new UploadCacheManager();

    private final Map<String, List<UploadBean>> byType = new LinkedHashMap<>();

    private UploadCacheManager() {
    }

    public static UploadCacheManager getInstance() {
        return INSTANCE;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
    }

    private synchronized void add(UploadBean bean) {
        String type = String.valueOf(bean.getMediaType());
        List<UploadBean> list = byType.get(type);
        if (list == null) {
            list = new ArrayList<>();
            byType.put(type, list);
        }
        list.add(0, bean);
    }

    /**
     * Starts uploading a video. {@code template} (the live info the user filled in, may be null)
     * becomes the upload's record.
     */
    public UploadBean addVideo(String title, File video, UploadBean template) {
        UploadBean bean = template != null ? template : new UploadBean();
        bean.setKey_name(video.getName() + "_" + System.currentTimeMillis());
        bean.setTitle(title);
        bean.setUploadFile(video);
        bean.setMediaType(MEDIA_VIDEO);
        bean.setDateString(now());
        add(bean);
        bean.initiateMultipartUpload();
        return bean;
    }

    /** Starts uploading a picture post; {@code title} names it, {@code supportTitle} is its text. */
    public UploadBean addPhotos(String title, String supportTitle, File[] photos) {
        UploadBean bean = new UploadBean();
        bean.setKey_name((photos.length > 0 ? photos[0].getName() : "photos") + "_" + System.currentTimeMillis());
        bean.setTitle(supportTitle != null && !supportTitle.isEmpty() ? supportTitle : title);
        bean.setUploadFilePaths(photos);
        bean.setMediaType(MEDIA_PHOTOS);
        bean.setDateString(now());
        add(bean);
        bean.uploadPhotos();
        return bean;
    }

    /** The uploads of a media type, newest first (a copy). */
    public synchronized List<UploadBean> getUploadsByType(String mediaType) {
        List<UploadBean> list = byType.get(mediaType);
        return list == null ? new ArrayList<UploadBean>() : new ArrayList<>(list);
    }

    public List<UploadBean> getUploadList(String mediaType) {
        return getUploadsByType(mediaType);
    }

    /** Forgets an upload (cancelled, or listed by the server now). */
    public synchronized void remove(UploadBean bean) {
        List<UploadBean> list = byType.get(String.valueOf(bean.getMediaType()));
        if (list != null) {
            list.remove(bean);
        }
    }
}
