/*
 * Declares the view and presenter pair for the photo wall. The presenter offers a first load and a
 * load-more call, and the view receives each page of PhotoWallData with its page number and a flag
 * telling whether to append. The view also supplies an RxFragment for lifecycle-bound requests and
 * has an error hook keyed by an action code.
 */
package com.lansator.bst.biz.dk.photowall;

import com.lansator.api.ApiError;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.bst.model.dkactvity.PhotoWallData;

import java.util.List;

public interface PhotoWallContract {
    interface PhotoWallView extends BaseView<Presenter> {
        void showPhotos(int page, boolean loadMore, List<PhotoWallData> photoWallData);

        com.trello.rxlifecycle2.components.support.RxFragment getLifecycleProvider();

        void onRequestError(int action, ApiError error);
    }

    interface Presenter extends BasePresenter {
        /**
         * 加载照片
         */
        void loadPhotos();

        /**
         * 继续加载更多照片
         */
        void loadMorePhotos();
    }
}
