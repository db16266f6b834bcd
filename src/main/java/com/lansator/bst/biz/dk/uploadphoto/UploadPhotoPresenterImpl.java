/*
 * Drives the two-step publish and the label load for the upload screen. publish uploads the image
 * file, and PublishCallback passes the returned URL to doPublish. doPublish measures the local
 * image and sends the photo record with paramsId, description, label JSON and size, and
 * PublishResultCallback then reports the outcome. The constructor registers the presenter on the
 * view, and start loads the labels.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import android.graphics.Point;
import android.support.v4.util.ArrayMap;

import com.lansator.bst.api.advertise.AdvertiseApi;
import com.lansator.bst.api.dk.photo.PhotoWallApi;
import com.lansator.sportsapp.core.BitmapUtil;

import java.io.File;
import java.util.Map;

/**
 * Des:上传图片Presenter
 */
public class UploadPhotoPresenterImpl implements UploadPhotoContract.UploadPhotoPresenter {
    /**
     * Package-private so the callback classes can reach the view directly.
     */
    UploadPhotoContract.UploadPhotoView view;
    private String paramsId;

    public UploadPhotoPresenterImpl(UploadPhotoContract.UploadPhotoView view, String paramsId) {
        this.view = view;
        this.paramsId = paramsId;
        this.view.setPresenter(this);
    }

    @Override
    public void publish(File file, String desc, String labelIdsJson) {
        Map<String, File> map = new ArrayMap<>();
        // The image is sent under the form key "file".
        map.put("file", file);

        AdvertiseApi.uploadFiles(view.getLifecycleProvider().getContext(), map, new PublishCallback(this, file, desc, labelIdsJson));
    }

    /*
    真正发布
     */

    final void doPublish(File file, String url, String desc, String labelIdsJson) {

        // The size is read from the local file, not from the uploaded copy, and is sent as the
        // width and height of the record.
        Point point = BitmapUtil.getImageSize(file.getAbsolutePath());

        int width = point.x;
        int height = point.y;

        PhotoWallApi.addPhoto(view.getLifecycleProvider(),
                paramsId,
                url,
                desc,
                labelIdsJson,
                width,
                height,
                new PublishResultCallback(this));
    }

    @Override
    public void loadLabels() {
        PhotoWallApi.fetchPhotoLabels(view.getLifecycleProvider(), new LabelsLoadCallback(this));
    }

    @Override
    public void start() {
        loadLabels();
    }

}
