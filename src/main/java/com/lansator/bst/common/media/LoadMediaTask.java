/*
 * Loads media for a type code on a background thread, then on the main thread groups it into
 * albums and passes both the list and the albums to the callback. In doInBackground, code 2 loads
 * videos, 4 loads images, 6 loads both, and any other code loads images. onPostExecute builds
 * albums with MediaLoader.buildAlbum and, for the same codes, prepends summary groups before
 * calling onLoaded.
 */
package com.lansator.bst.common.media;

import android.content.Context;
import android.os.AsyncTask;

import com.lansator.bst.common.selectMedia.bean.MediaBean;
import com.lansator.bst.common.selectMedia.bean.MediaGroup;

import java.util.ArrayList;
import java.util.List;

class LoadMediaTask extends AsyncTask<Void, Void, List<MediaBean>> {
    final MediaLoader loader;
    final MediaLoader.MediaLoadCallback callback;
    final int type;
    final Context context;

    LoadMediaTask(MediaLoader loader, MediaLoader.MediaLoadCallback callback, int type, Context context) {
        this.loader = loader;
        this.callback = callback;
        this.type = type;
        this.context = context;
    }

    @Override
    protected void onPostExecute(List<MediaBean> mediaBeans) {
        // Without a callback, the loaded list is discarded and no albums are built.
        if (callback != null) {
            List<MediaGroup> groups = loader.buildAlbum(mediaBeans);
            switch (type) {
                case 2:
                    // An empty list adds no summary group, leaving only the albums from
                    // buildAlbum.
                    if (!mediaBeans.isEmpty()) {
                        // 添加相册用于显示所有视频
                        groups.add(0, new MediaGroup("\u6240\u6709\u89c6\u9891", mediaBeans));
                    }
                    break;
                case 4:
                    if (!mediaBeans.isEmpty()) {
                        // 添加相册用于显示所有图片
                        groups.add(0, new MediaGroup("\u6240\u6709\u56fe\u7247", mediaBeans));
                    }
                    break;
                case 6:
                    List<MediaBean> videoList = loader.filterByType(mediaBeans, 1);
                    if (!videoList.isEmpty()) {
                        // 添加相册用于显示所有视频
                        groups.add(0, new MediaGroup("\u6240\u6709\u89c6\u9891", videoList));
                    }
                    // This group is inserted at index 0 after the previous one, so it ends up
                    // first and the type-1 group second.
                    List<MediaBean> imageList = loader.filterByType(mediaBeans, 2);
                    if (!imageList.isEmpty()) {
                        // 添加相册用于显示图片和视频
                        groups.add(0, new MediaGroup("\u56fe\u7247\u548c\u89c6\u9891", imageList));
                    }
                    break;
            }
            callback.onLoaded(mediaBeans, groups);
        }
    }

    @Override
    protected List<MediaBean> doInBackground(Void... params) {
        switch (type) {
            case 2:
                return loader.loadVideos(context);
            case 4:
                return loader.loadImages(context);
            case 6:
                // Images are added before videos, so the combined list keeps that order.
                List<MediaBean> imageList = new ArrayList<>();
                imageList.addAll(loader.loadImages(context));
                imageList.addAll(loader.loadVideos(context));
                return imageList;
            default:
        }
        return loader.loadImages(context);
    }
}
