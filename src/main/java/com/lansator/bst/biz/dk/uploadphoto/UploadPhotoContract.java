/*
 * Defines how the upload fragment and its presenter talk to each other. The view shows labels,
 * label errors and the publish outcome, and supplies an RxFragment for request lifecycles. The
 * presenter loads labels and publishes an image file with a description and the selected labels.
 */
package com.lansator.bst.biz.dk.uploadphoto;

import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.dkactvity.PhotoLabelData;

import java.io.File;
import java.util.List;

/**
 * Des:上传图片契约
 */
public interface UploadPhotoContract {
    interface UploadPhotoView extends BaseView<UploadPhotoPresenter> {
        void showPublishResult(boolean success);

        void showLabels(List<PhotoLabelData> labels);

        com.trello.rxlifecycle2.components.support.RxFragment getLifecycleProvider();

        void showLabelsError();
    }

    /**
     * The third publish argument receives a JSON array of label ids built by submitPhoto, for
     * example ["3","7"], rather than a single id.
     */
    interface UploadPhotoPresenter extends BasePresenter {
        /**
         * 发布
         *
         * @param file    文件路径
         * @param desc    描述
         * @param labelId 标签id
         */
        void publish(File file, String desc, String labelId);

        /**
         * 加载标签
         */
        void loadLabels();
    }
}
